/*
 * Writes each chosen category label into the shared selected-category Compose state, replacing the
 * old value.
 */
package com.nordelin.ananda.composables

import androidx.compose.runtime.MutableState

internal class SelectedCategorySetter(
    private val selectedCategory: MutableState<String>
) : (String) -> Unit {
    override fun invoke(category: String) {
        selectedCategory.value = category
    }
}

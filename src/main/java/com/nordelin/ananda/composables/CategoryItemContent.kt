/*
 * Draws one category chip per lazy-list index, marking it selected when its label equals the
 * current selection and passing taps to the selection callback.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class CategoryItemContent(
    private val items: List<Any?>,
    private val selectedCategory: String,
    private val onCategorySelected: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Every entry must be a String, because any other type makes this cast throw.
        val item = items[index] as String
        val isSelected = item == selectedCategory
        CategoryItem(
            label = item,
            isSelected = isSelected,
            onClick = remember(onCategorySelected, item) { { onCategorySelected(item) } },
        )
    }
}

/*
 * Each call sets the shared showDialog state to false, undoing what TimelineCardMemoryClick sets.
 */
package com.nordelin.ananda.composables

import androidx.compose.runtime.MutableState

internal class TimelineCardDismiss(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showDialog.value = false
    }
}

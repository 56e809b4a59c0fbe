/*
 * Stores the clicked memory in selectedMemory, then sets showDialog to true; TimelineCardDismiss
 * resets only the flag, not the selection.
 */
package com.nordelin.ananda.composables

import androidx.compose.runtime.MutableState
import com.nordelin.ananda.room.MemoryModelRoom

internal class TimelineCardMemoryClick(
    private val selectedMemory: MutableState<MemoryModelRoom?>,
    private val showDialog: MutableState<Boolean>,
) : (MemoryModelRoom) -> Unit {

    override fun invoke(clickedMemory: MemoryModelRoom) {
        selectedMemory.value = clickedMemory
        showDialog.value = true
    }
}

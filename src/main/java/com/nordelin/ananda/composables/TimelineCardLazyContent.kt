/*
 * Adds one lazy-list item per memory, each a MemoryItem followed by a 1 dp divider. Each row's
 * MemoryItem gets a TimelineCardMemoryClick bound to the shared selectedMemory and showDialog
 * states, which that handler sets to the clicked memory and true.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.nordelin.ananda.room.MemoryModelRoom

internal class TimelineCardLazyContent(
    private val memories: List<MemoryModelRoom>,
    private val selectedMemory: MutableState<MemoryModelRoom?>,
    private val showDialog: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            items = memories,
            itemContent = { memory ->
                val onMemoryClick = remember(selectedMemory, showDialog) {
                    TimelineCardMemoryClick(
                        selectedMemory = selectedMemory,
                        showDialog = showDialog,
                    )
                }
                MemoryItem(memory, onMemoryClick)
                Divider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            },
        )
    }
}

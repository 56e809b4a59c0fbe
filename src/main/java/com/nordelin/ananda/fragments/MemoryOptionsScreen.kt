/*
 * Compose screen for one memory's options. It shows a back arrow and, when a memory is given,
 * full-width Edit and Delete buttons that hand that same memory to the caller's callbacks. Nothing
 * is stored here; the caller decides what edit, delete and back do.
 */
package com.nordelin.ananda.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordelin.ananda.room.MemoryModelRoom

/**
 * Edit and Delete act on memoryData; without one only the back button shows.
 */
@Composable
fun MemoryOptionsScreen(
    memoryData: MemoryModelRoom?,
    onEditClick: (MemoryModelRoom) -> Unit,
    onDeleteClick: (MemoryModelRoom) -> Unit,
    onBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
        // Inside this check memoryData is smart-cast to non-null, so the click lambdas can pass a
        // MemoryModelRoom.
        if (memoryData != null) {
            Button(
                onClick = { onEditClick(memoryData) },
                modifier = Modifier.fillMaxWidth(),
                content = MemoryOptionsButtonLabels.editLabel,
            )
            // The error container color pairs with deleteLabel's onError text color, so change
            // both together to keep the label readable.
            Button(
                onClick = { onDeleteClick(memoryData) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                content = MemoryOptionsButtonLabels.deleteLabel,
            )
        }
    }
}

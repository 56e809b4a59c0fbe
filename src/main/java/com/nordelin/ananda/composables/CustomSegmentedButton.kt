/*
 * Renders single-choice segmented buttons without keeping any state; the caller holds the
 * selection and must pass the new value back after onSelected for the mark to move.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One segment per option; the one equal to selected is marked, and a tap hands its option on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomSegmentedButton(options: List<String>, selected: String, onSelected: (String) -> Unit) {
    SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
        // Index and size shape the ends of the row; marking is by string equality, so a selected
        // value absent from options marks nothing, and a duplicated option marks both copies.
        options.forEachIndexed { index, option ->
            SegmentedButton(
                selected = option == selected,
                onClick = { onSelected(option) },
                shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
            ) { Text(option) }
        }
    }
}

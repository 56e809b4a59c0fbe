/*
 * Snackbar body for a SnackbarHost: the message text, an optional text action and a close icon
 * that is always present.
 */
package com.nordelin.ananda.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.nordelin.ananda.R

/**
 * The settings' snackbar: its action (Restart) performs it, the close icon dismisses it.
 */
@Composable
fun SnackbarDismiss(snackbarData: SnackbarData) {
    Snackbar(
        action = {
            snackbarData.visuals.actionLabel?.let {
                // Drawn only when the visuals carry a label; performAction resolves showSnackbar
                // with ActionPerformed, while dismiss resolves it with Dismissed.
                TextButton(onClick = { snackbarData.performAction() }) { Text(it) }
            }
        },
        dismissAction = {
            IconButton(onClick = { snackbarData.dismiss() }) {
                // Shown even if the snackbar was requested without withDismissAction.
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.dismiss))
            }
        },
    ) { Text(snackbarData.visuals.message) }
}

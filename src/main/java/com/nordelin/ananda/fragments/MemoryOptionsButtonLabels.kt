/*
 * Holds two composable row-scoped button contents that show the localized edit and delete texts,
 * each colored for a primary or error background.
 */
package com.nordelin.ananda.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.nordelin.ananda.R

// Shared contents of the edit and delete buttons in the memory options bottom sheet.
object MemoryOptionsButtonLabels {
  /**
   * The text color is onPrimary, the theme's content color for primary-filled surfaces.
   */
  internal val editLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = LocalContext.current.getString(R.string.edit),
        color = MaterialTheme.colorScheme.onPrimary,
    )
  }

  /**
   * The text color is onError, meant to sit on an error-colored button.
   */
  internal val deleteLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = LocalContext.current.getString(R.string.delete),
        color = MaterialTheme.colorScheme.onError,
    )
  }
}

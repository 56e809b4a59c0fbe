/*
 * Describes one settings row; the icon, switch state and both callbacks are optional and default
 * to null.
 */
package com.nordelin.ananda.composables

import androidx.compose.ui.graphics.vector.ImageVector

data class SettingsItem(
    val title: String,
    val icon: ImageVector? = null,
    val switchState: Boolean? = null,
    val onClick: (() -> Unit)? = null,
    val onSwitchChange: ((Boolean) -> Unit)? = null,
)

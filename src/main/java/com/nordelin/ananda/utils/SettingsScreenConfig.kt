package com.nordelin.ananda.utils

/**
 * Represents the configuration state used by the settings screen.
 *
 * This data class is responsible for tracking UI-related flags that control
 * visibility or feature toggles within the settings interface.
 *
 * @property showStats Determines whether stats should be displayed.
 */
data class SettingsScreenConfig(
    val showStats: Boolean
)

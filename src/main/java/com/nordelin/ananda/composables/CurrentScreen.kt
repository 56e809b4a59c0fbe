/*
 * Three values naming a screen, with NONE for neither dashboard nor settings.
 */
package com.nordelin.ananda.composables

enum class CurrentScreen {
    DASHBOARD,
    SETTINGS,
    NONE
}

package com.nordelin.ananda.utils

/**
 * This is a process-wide flag that starts as false each time the process starts.
 */
object ScreenState {
    /** Tracks whether the user is currently viewing a Composable screen. */
    var isCurrentScreenComposable: Boolean = false
}

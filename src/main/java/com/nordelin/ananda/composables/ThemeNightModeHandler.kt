/*
 * Handles a night-mode choice passed in as a string. When the choice differs from the current
 * state, it updates the state, saves it through SharedPref and shows a snackbar with a "Restart"
 * action. The string is stored exactly as received.
 */
package com.nordelin.ananda.composables

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.nordelin.ananda.R
import com.nordelin.ananda.utils.SharedPref
import com.nordelin.ananda.utils.showSnackbarWithAction
import kotlinx.coroutines.CoroutineScope

/**
 * Handler for night mode selection in ThemeColorSection
 */
internal class ThemeNightModeHandler(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val selectedNightMode: MutableState<String>
) : (String) -> Unit {

    override fun invoke(selected: String) {
        // Choosing the mode that is already current does nothing, so there is no save and no
        // snackbar.
        if (selectedNightMode.value != selected) {
            selectedNightMode.value = selected
            // Reads back the value just assigned, which equals selected.
            SharedPref.saveNightModeSetting(selectedNightMode.value)
            scope.showSnackbarWithAction(
                snackbarHostState,
                context.getString(R.string.night_mode_changed_restart_app_to_apply_changes),
                "Restart",
                context
            )
        }
    }
}

/*
 * Applies the single color bound at construction. It sets the shared color state, saves the color
 * through SharedPref and shows a snackbar with a "Restart" action, in that order. Used as a () ->
 * Unit callback that takes no argument.
 */
package com.nordelin.ananda.composables

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.nordelin.ananda.R
import com.nordelin.ananda.utils.SharedPref
import com.nordelin.ananda.utils.showSnackbarWithAction
import kotlinx.coroutines.CoroutineScope

/**
 * Action for color selection in ThemeColorSection
 */
internal class ThemeColorAction(
    private val selectedColor: MutableState<Color>,
    private val color: Color,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        selectedColor.value = color
        SharedPref.saveThemeColor(color)
        // Nothing checks whether the color was already selected, so each call saves again and
        // shows the snackbar again.
        scope.showSnackbarWithAction(
            snackbarHostState,
            context.getString(R.string.theme_color_changed_restart_app_to_apply_changes),
            "Restart",
            context
        )
    }
}

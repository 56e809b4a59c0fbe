/*
 * Turns a chosen language display name into its language code, writes that code to the shared
 * Compose state and to SharedPref, then shows a snackbar with a "Restart" action. It works as a
 * (String) -> Unit callback and acts only when the code differs from the current state.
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
 * Handler for language selection in LanguageSelectionSection
 */
internal class LanguageSelectionHandler(
    private val availableLanguages: List<Pair<String, String>>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val selectedLanguage: MutableState<String>
) : (String) -> Unit {

    override fun invoke(selectedName: String) {
        // Pairs are matched on their second element (the display name). With no match the code is
        // empty, and that empty code still goes through the same comparison and save.
        val languageCode = availableLanguages.find { it.second == selectedName }?.first ?: ""
        // Picking the language already selected does nothing, so nothing is saved again and no
        // snackbar appears.
        if (selectedLanguage.value != languageCode) {
            selectedLanguage.value = languageCode
            SharedPref.saveLanguageSetting(languageCode)
            // The message shows the display name, not the code.
            scope.showSnackbarWithAction(
                snackbarHostState,
                context.getString(R.string.language_changed_to_restart_app_to_apply_changes, selectedName),
                "Restart",
                context
            )
        }
    }
}

/*
 * Handles the forward button of a two-step memory form: on any step other than 1 it increments the
 * shared step counter, and on step 1 it saves the note through the submit view model. Saving sets
 * the loading flag first. On success it refreshes notes from Firestore into Room and navigates to
 * the success screen, and on failure it shows a toast. Both callbacks clear the flag.
 */
package com.nordelin.ananda.composables

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.nordelin.ananda.fragments.create.MemorySubmitViewModel
import com.nordelin.ananda.utils.NetworkUtils
import com.nordelin.ananda.utils.showToastLong
import com.nordelin.ananda.viewmodel.NoteViewModel

internal class NextOrSaveClick(
    private val context: Context,
    private val memorySubmitViewModel: MemorySubmitViewModel,
    private val currentStep: MutableState<Int>,
    private val isLoading: MutableState<Boolean>,
    private val gratitudeLevel: MutableState<Int>,
    private val selectedCategory: MutableState<String>,
    private val noteViewModel: NoteViewModel,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The last step saves the note; earlier steps advance to the next one.
        if (currentStep.value == 1) {
            // With no connection, the step and loading flag stay unchanged, so the user can press
            // again.
            if (!NetworkUtils.isConnected()) {
                context.showToastLong("Please Check Your Internet Connection")
                return
            }
            val text = memorySubmitViewModel.memoryText.value ?: ""
            val imageUriList = memorySubmitViewModel.imageUriList.value ?: arrayListOf()
            isLoading.value = true
            // The level is sent twice, as text for the emoji id and as a number for intensity, so
            // level 3 gives "3" and 3.
            memorySubmitViewModel.saveNote(
                memoryText = text,
                emojiId = "${gratitudeLevel.value}",
                imageUriList = imageUriList,
                gratitudeIntensity = gratitudeLevel.value,
                category = selectedCategory.value,
                onSuccess = {
                    noteViewModel.getAllDataFromFirestoreToRoom()
                    navController.navigate("successScreen")
                    isLoading.value = false
                },
                onFailure = { e ->
                    context.showToastLong("Note Save Failed: ${e.message}")
                    isLoading.value = false
                },
            )
        } else {
            currentStep.value += 1
        }
    }
}

/*
 * Builds the create flow as a navigation graph with three string routes, starting at the gratitude
 * entry screen. All screens get the same controller, and the entry and journey screens share one
 * note view model.
 */
package com.nordelin.ananda.composables

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.nordelin.ananda.fragments.create.MemorySubmitViewModel
import com.nordelin.ananda.viewmodel.NoteViewModel

@Composable
fun CreateFlowNavigation(
    navController: NavHostController,
    memorySubmitViewModel: MemorySubmitViewModel,
    noteViewModel: NoteViewModel
) {
    // Routes are plain strings, so every navigate call from these screens must use exactly one of
    // these three names.
    NavHost(navController = navController, startDestination = "gratitudeEntry") {
        composable("gratitudeEntry") { GratitudeEntryScreen(memorySubmitViewModel, noteViewModel, navController) }
        composable("successScreen") {
            noteViewModel.fetchAllNotes
            SuccessScreen(navController)
        }
        composable("lastStep") { YourJourneyScreen(navController, noteViewModel) }
    }
}

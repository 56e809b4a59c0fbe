/*
 * Builds the settings area's navigation graph: one NavHost whose five routes share a single
 * NoteViewModel, so data loaded once is seen by every screen. Gallery taps pass only a position
 * through the route string, which the image viewer parses back. The function then returns the
 * controller it created.
 */
package com.nordelin.ananda.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.nordelin.ananda.utils.SettingsScreenConfig
import com.nordelin.ananda.viewmodel.NoteViewModel

/**
 * Navigation setup.
 */
@Composable
fun ComposeNavigationSettings(config: SettingsScreenConfig): NavController =
    run {
        // Shared view model among all destinations
        val noteViewModel: NoteViewModel = androidx.lifecycle.viewmodel.compose.viewModel()

        // Remembered so that recomposition keeps the same back stack instead of resetting to main.
        val navController = rememberNavController()
        NavHost(navController = navController, startDestination = "main") {
            composable("main") {
                noteViewModel.fetchAllNotes
                SettingsScreen(
                    navController = navController,
                    noteViewModel = noteViewModel,
                    config = config
                )
            }
            composable("gallery") {

                // The route carries only the position; the viewer rebuilds its list from the
                // shared view model.
                ImageGridScreen(navController, noteViewModel) { imageUrl, position ->
                    // Navigate to the ImageViewerScreen at the selected position
                    navController.navigate("imageViewer/$position")
                }

            }
            composable("stats") {
                StatsComposable(
                    navController = navController,
                    viewModel = noteViewModel
                )
            }

            // A missing or non-numeric position falls back to 0, the first image.
            composable(
                "imageViewer/{position}",

                ) { backStackEntry ->
                val position =
                    backStackEntry.arguments?.getString("position")?.toIntOrNull() ?: 0
                // Starts with an empty list until the LiveData emits, then recomposes with the
                // real URLs.
                ImageViewerScreen(
                    navController,
                    startingPosition = position,
                    imageUrls = noteViewModel.allImageUrls.observeAsState(emptyList()).value
                )
            }
            composable("reviewYear") {
                ReviewYearComposable(navController = navController)
            }
        }
        navController
    }

package com.nordelin.ananda.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.nordelin.ananda.utils.ViewModelHolderCompose

@Composable
fun ComposeNavigationHome(): NavController {
    // The controller is remembered, so recomposition keeps the same back stack.
    val navController = rememberNavController()

    // Only "main" and "reviewYear" are registered. Navigating to any other route throws.
    NavHost(navController, startDestination = "main") {
        composable(route = "main") {
            // Touch the notes property so it is loaded before the home screen is shown
            ViewModelHolderCompose.noteViewModel.fetchAllNotes

            // ChatScreen emits its header and its chat one after the other
            Column {
                ChatScreen(
                    navController,
                    noteViewModel = ViewModelHolderCompose.noteViewModel,
                    chatViewModel = ViewModelHolderCompose.chatViewModel,
                )
            }
        }

        composable(route = "reviewYear") {
            ReviewYearComposable(navController)
        }
    }

    // This is the same controller the NavHost uses, so callers can navigate with it.
    return navController
}

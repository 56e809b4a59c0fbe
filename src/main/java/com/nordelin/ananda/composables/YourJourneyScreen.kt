/*
 * Shows the journey screen: a Material 3 scaffold whose centered top bar has a localized title and
 * a Home action that opens MainActivity, while the body is handed to DynamicGratitudeGarden. The
 * navigation controller and note view model pass straight through to that composable, so this
 * screen holds no state of its own.
 */
package com.nordelin.ananda.composables

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.viewmodel.NoteViewModel

/**
 * Opt-in is required because CenterAlignedTopAppBar is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun YourJourneyScreen(navController: NavHostController, noteViewModel: NoteViewModel) {
    // Read during composition because LocalContext cannot be read inside the onClick lambda, which
    // is not composable.
    val context = LocalContext.current
    // With enabled set to false this handler never intercepts back presses, so the empty onBack
    // never runs and back keeps its default behaviour.
    BackHandler(enabled = false, onBack = { })
    // The Home action casts the context to CreateMemoryActivity, so the tap works only when that
    // activity hosts this screen; otherwise the cast throws ClassCastException.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(text = stringResource(R.string.your_journey))
                },
                actions = {
                    IconButton(onClick = {
                        val createMemoryActivity = context as CreateMemoryActivity
                        context.startActivity(
                            Intent(
                                createMemoryActivity,
                                MainActivity::class.java
                            )
                        )
                    }) {
                        Icon(
                            imageVector = Icons.Default.Home,
                            contentDescription = "Main Screen"
                        )
                    }
                }
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // innerPadding keeps the garden content below the top bar.
                DynamicGratitudeGarden(navController = navController, noteViewModel = noteViewModel)
            }
        }
    )
}

/*
 * Builds a card of navigation buttons that lets the user move between the main screens. The
 * `screen` argument hides the button for the screen already showing, and with the default `NONE`
 * both fragment buttons appear. "All Notes" and "Stats" swap a fragment into
 * `R.id.fragment_container` through the given `FragmentManager`. "Add new note" and "Login" start
 * activities from `context` instead. Every click first logs an event that names the button
 * together with "NavigationCard", and only then navigates.
 */
package com.nordelin.ananda.composables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.nordelin.ananda.App
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.activities.SigninActivity
import com.nordelin.ananda.fragments.DashboardFragment
import com.nordelin.ananda.fragments.settings.SettingsFragment
import com.nordelin.ananda.utils.FirestoreUtils
import com.nordelin.ananda.utils.SharedPref
import com.nordelin.ananda.utils.logsEvent
import com.nordelin.ananda.utils.navigateToFragment

/**
 * `context` goes straight to `startActivity`, and neither Intent adds `FLAG_ACTIVITY_NEW_TASK`, so
 * callers should pass an Activity context.
 */
@Composable
fun NavigationCard(
    fragmentManager: FragmentManager,
    context: Context,
    screen: CurrentScreen = CurrentScreen.NONE,
    navController: NavController,
) {
    // `remember` has no key, so the value is read from `SharedPref` only once, when this
    // composable enters composition. Later changes to the preference are not picked up while it
    // stays on screen.
    var showReviewCard by remember { mutableStateOf(!SharedPref.isReviewCardDismissed()) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        ) {
            Column(
                modifier =
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // For example, `screen = DASHBOARD` skips this block and renders Stats, Add new
                // note and, for anonymous users, Login.
                if (screen != CurrentScreen.DASHBOARD) {
                    Button(
                        onClick = {
                            App.firebaseAnalytics.logsEvent("allNotesButtonClicked", "NavigationCard")
                            fragmentManager.navigateToFragment(DashboardFragment(), R.id.fragment_container)
                        },
                    ) {
                        Text(text = "📚 All Notes")
                    }
                    // The spacer sits inside the `if`, so the gap disappears together with its
                    // button.
                    Spacer(modifier = Modifier.height(8.dp))
                }
                if (screen != CurrentScreen.SETTINGS) {
                    Button(
                        onClick = {
                            App.firebaseAnalytics.logsEvent("statsButtonClicked", "NavigationCard")
                            val bundle =
                                Bundle().apply {
                                    // The Stats entry opens `SettingsFragment`, and this
                                    // `showStats` flag is what the bundle passed to
                                    // `navigateToFragment` carries with it.
                                    putBoolean("showStats", true)
                                }

                            fragmentManager.navigateToFragment(SettingsFragment(), R.id.fragment_container, bundle)
                        },
                    ) {
                        Text(text = "✨ Stats")
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // This button shows on every screen value and starts `CreateMemoryActivity` rather
                // than replacing the fragment in the container.
                Button(
                    onClick = {
                        App.firebaseAnalytics.logsEvent("addNoteButtonClicked", "NavigationCard")
                        val intent = Intent(context, CreateMemoryActivity::class.java)
                        context.startActivity(intent)
                    },
                ) {
                    Text(text = "📝 Add new note")
                }

                // Show the login button only if user is in anonymous mode
                if (FirestoreUtils.isUserAnonymous()) {
                    Button(
                        onClick = {
                            App.firebaseAnalytics.logsEvent("loginButtonClicked", "NavigationCard")
                            val intent = Intent(context, SigninActivity::class.java)
                            context.startActivity(intent)
                        },
                    ) {
                        Text(text = "🔑 Login")
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

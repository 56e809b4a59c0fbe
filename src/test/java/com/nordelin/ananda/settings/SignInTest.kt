/*
 * Checks that signing in from SigninActivity turns the current anonymous user into a non-anonymous
 * one with the same uid and finishes the activity. After that, MainActivity's home shows no Login
 * entry, and the dashboard opened from "All Notes" hides its guest card.
 */
package com.nordelin.ananda.settings

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.SigninActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Advances the main looper by 500 ms of looper time, enough for queued work and short delays
     * to run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun signingInEndsAnonymousStateAndTheGuestCardAndLoginGo() {
        // Robolectric starts no manifest provider: start Firebase's as a device would.
        FirebaseApp.clearInstancesForTest()
        // Unlike the other tests, the provider is set up without an explicit authority.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.signInAnonymously()
        // The uid is taken before sign-in so it can be compared with the signed-in user's uid.
        val uid = auth.currentUser!!.uid
        ActivityScenario.launch(SigninActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { it.requireViewById<View>(R.id.sign_in_button).performClick() }
            idle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
        assertFalse(auth.currentUser!!.isAnonymous)
        // The same uid after sign-in means the anonymous account was upgraded, not replaced by a
        // new one.
        assertEquals(uid, auth.currentUser!!.uid)

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            compose.onNodeWithText("Add new note", substring = true).assertExists()
            // With a signed-in user, the home offers no login entry.
            compose.onNodeWithText("Login", substring = true).assertDoesNotExist()
            compose.onNodeWithText("All Notes", substring = true).performClick()
            idle()
            scenario.onActivity {
                // "All Notes" puts the dashboard into fragment_container, where the guest card
                // must be hidden.
                val dashboard = it.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
                assertEquals(View.GONE, dashboard.requireView().requireViewById<View>(R.id.top_card_guest).visibility)
            }
        }
    }
}

/*
 * Robolectric checks of the start-up hand-off. A signed-out splash must sign in anonymously, start
 * MainActivity exactly once and finish. Recreating the splash or MainActivity must not repeat its
 * start work. Both tests read started intents through startedActivities, which empties the
 * application's queue as it reads.
 */
package com.nordelin.ananda

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import com.nordelin.ananda.activities.SplashActivity
import com.nordelin.ananda.fragments.HomeFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * generateSequence stops at the first null, so every queued intent is taken, and a later call
     * sees only newer ones.
     */
    private fun startedActivities() = generateSequence {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
    }.map { it.component!!.className }.toList()

    @Test
    fun splashSignsInAnonymouslyAndOpensMain() {
        // Signing out first makes the anonymous-user check below depend on the splash's own
        // sign-in.
        FirebaseAuth.getInstance().signOut()
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(listOf(MainActivity::class.java.name), startedActivities())
            // finished, so Back from the home screen does not return to it
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }

    @Test
    fun recreatedSplashOrMainOpensEachScreenOnce() {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            scenario.recreate() // e.g. a rotation during the 2 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // A single entry shows that the recreated splash did not start MainActivity again.
            assertEquals(listOf(MainActivity::class.java.name), startedActivities())
        }

        // Firebase is reset and its provider run again, so MainActivity starts with a freshly
        // set-up FirebaseApp.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.recreate()
            scenario.onActivity { main ->
                assertEquals(1, main.supportFragmentManager.fragments.count { it is HomeFragment2 })
            }
        }
    }
}

package com.nordelin.ananda

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import com.google.firebase.auth.FirebaseAuth
import com.nordelin.ananda.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashSignsInAnonymouslyAndOpensMain() {
        FirebaseAuth.getInstance().signOut()
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            scenario.onActivity { splash ->
                val next = shadowOf(splash).nextStartedActivity
                assertEquals(MainActivity::class.java.name, next.component!!.className)
            }
        }
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }
}

/*
 * The activity classes come from the intents themselves. Whatever the manifest names as launcher,
 * and whatever the splash starts next, are the screens exercised; no activity is named here.
 */
package com.nordelin.ananda

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the app in Robolectric from its launcher intent, lets the
 * splash screen's 2 s pass, follows it to the screen it opens and draws that screen to
 * target/screenshot.png. It is not part of the test suite (pom.xml excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<App>()
        // on a device the manifest's provider initialises Firebase as the process starts
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        // The !! stops the run at once if no launcher activity is declared.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get()
        // idleFor moves the paused main looper's clock forward and runs the delayed work due by
        // then. Three seconds leaves a margin past the 2 s wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Typing next as a non-null Intent makes the run fail here if the splash had started
        // nothing.
        val next: Intent = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(activityClass(next), next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = screen.window.decorView
        // createBitmap throws on a zero width or height, which is what a decor view that was never
        // laid out would give.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached ${screen.javaClass.simpleName}; screenshot: ${file.absolutePath}")
    }

    /**
     * An implicit intent has no component, so the !! fails for it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<Activity>
}

package com.nordelin.ananda.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.color.DynamicColors
import com.google.firebase.auth.FirebaseAuth
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.notification.NotificationHandler
import com.nordelin.ananda.utils.SharedPref
import com.nordelin.ananda.utils.showToast

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    private lateinit var fAuth: FirebaseAuth
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply dynamic colors only if the feature is enabled
        if (SharedPref.isDynamicColorEnabled()) {
            DynamicColors.applyToActivityIfAvailable(this)
        } else {
            setTheme(SharedPref.getThemeStyleFromColor())
        }
        SharedPref.applyLanguage(this)
        setContentView(R.layout.activity_splash)

        // This is fetched before the delay so the delayed callback can read currentUser.
        fAuth = FirebaseAuth.getInstance()

        // Create notification channel
        NotificationHandler.createNotificationChannel(this)

        // Show splash screen for 2 seconds
        val splashScreenTime = 2000L
        // This runs on the main thread after 2000 ms, so the signed-in check reflects the state at
        // that moment, not at launch. onDestroy cancels it, so a recreated splash opens one screen.
        handler.postDelayed({
            val currentUser = fAuth.currentUser

            // Both listeners are bound to this activity and are dropped if it stops before sign-in
            // finishes. A failure is logged and shown once, then the splash starts over to retry.
            if (currentUser == null) {
                Log.d("SplashActivity", "Current user is null, attempting to sign in anonymously")
                // User is not signed in, sign in anonymously
                fAuth.signInAnonymously()
                    .addOnCompleteListener(this) { task ->
                        if (task.isSuccessful) {
                            Log.d("SplashActivity", "Sign in anonymously successful")
                            // Sign in success, proceed to main activity
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        }
                    }
                    .addOnFailureListener(this) { exception ->
                        Log.e("SplashActivity", "Sign in anonymously failed", exception)
                        // If sign in fails, show an error message
                        showToast("Sign in anonymously failed: ${exception.message}")
                        recreate()
                    }
            } else {
                // With an existing user, MainActivity starts without a network sign-in.
                Log.d("SplashActivity", "Current user is not null")
                // User is already signed in, proceed to main activity
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }, splashScreenTime)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

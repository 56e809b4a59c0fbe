/*
 * Application class that keeps the running instance in its companion, sets up shared preferences
 * and in-app purchases, then applies the saved language before any activity starts. Dynamic colors
 * are registered for all activities only when the saved preference enables them.
 */
package com.nordelin.ananda

import android.app.Application
import android.content.Context
import com.google.android.material.color.DynamicColors
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.nordelin.ananda.utils.IapUtils
import com.nordelin.ananda.utils.SharedPref
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    companion object {
        /**
         * Assigned in onCreate, so reading it any earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
            private set

        /**
         * Built on first access, not when the class loads.
         */
        val firebaseAnalytics: FirebaseAnalytics by lazy {
            Firebase.analytics
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        SharedPref.init(instance)
        IapUtils.init(this)
        SharedPref.applyLanguage(this) // applies language at early stage

        if (SharedPref.isDynamicColorEnabled()) {
            DynamicColors.applyToActivitiesIfAvailable(this) // enables dynamic colors for all activities
        }
    }
}

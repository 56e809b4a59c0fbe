package com.nordelin.ananda.utils

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * A single manager and launcher serve the whole process. Call init before registerListener or
 * unregisterListener, or the lateinit properties throw UninitializedPropertyAccessException.
 */
object InAppUpdateManager {
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Initialize the in-app update flow.
     *
     * IMPORTANT:
     * You must register the activity result launcher in your Activity's onCreate or similar lifecycle method:
     *
     * ```
     * val launcher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
     *     // Optional: Handle result if needed
     * }
     * InAppUpdateManager.init(this, launcher)
     * ```
     *
     * @param activity The Activity used to create the update manager.
     * @param launcher The ActivityResultLauncher used to start the update flow.
     */
    fun init(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        activityResultLauncher = launcher
        // The check runs only after both fields are set, because requestUpdate reads
        // activityResultLauncher.
        checkForUpdates()
    }

    private fun checkForUpdates() {
        // Create a listener to check if the update is available.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The result arrives later on a listener, so init returns before any update flow starts.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // Only start an immediate update when one is available and allowed
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                requestUpdate(appUpdateInfo)
            }
        }
        appUpdateInfoTask.addOnFailureListener {
        }
    }

    /**
     * This is reached only when an update is available and IMMEDIATE is allowed. The options use
     * the same type, so the flow started matches the one that was checked.
     */
    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        val appUpdateOptions =
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            activityResultLauncher,
            appUpdateOptions
        )
    }

    fun registerListener(listener: InstallStateUpdatedListener) {
        appUpdateManager.registerListener(listener)
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        appUpdateManager.unregisterListener(listener)
    }
}

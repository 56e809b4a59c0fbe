/*
 * Registers the notification channel that reminders need on Android O and later. The channel is
 * named by the localized daily_reminder string and uses default importance.
 */
package com.nordelin.ananda.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.nordelin.ananda.R

object NotificationHandler {
    /**
     * The daily reminder is posted on this channel, so AlarmReceiver uses the same id.
     */
    const val CHANNEL_ID = "daily_reminder"

    /**
     * Creating an existing channel again changes nothing, so this can run on every start.
     */
    fun createNotificationChannel(context: Context) {
        // Below API 26 NotificationChannel does not exist and notifications need no channel, so
        // there is nothing to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.daily_reminder),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }
}

/*
 * Turns each delivery of the alarm broadcast into a posted notification, using nothing from the
 * incoming intent.
 */
package com.nordelin.ananda

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.nordelin.ananda.activities.SplashActivity
import com.nordelin.ananda.notification.NotificationHandler

/**
 * Receives the daily alarm set by scheduleAlarm and posts the reminder; tapping it opens the app.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Request code 0 and a plain intent give the same pending intent on every delivery;
        // FLAG_IMMUTABLE keeps the launch intent from being changed when it is sent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, SplashActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        // The channel named by NotificationHandler.CHANNEL_ID has to exist beforehand on Android 8
        // and later, or the system drops the notification; auto-cancel clears it once tapped.
        val notification = NotificationCompat.Builder(context, NotificationHandler.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_alarm_black_24dp)
            .setContentTitle(context.getString(R.string.daily_reminder))
            .setContentText(context.getString(R.string.what_makes_you_feel_grateful_today))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // One id is reused, so a new day's reminder replaces one still showing.
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(0, notification)
    }
}

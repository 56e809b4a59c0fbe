/*
 * Schedules and cancels one daily repeating alarm that wakes the device and broadcasts to
 * AlarmReceiver at the hour and minute saved in SharedPref. Both calls get their PendingIntent
 * from getAlarmManagerAndPendingIntent, with the same intent and request code 0. That lets cancel
 * match the alarm that scheduleAlarm set.
 */
package com.nordelin.ananda.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.nordelin.ananda.AlarmReceiver
import java.util.Calendar

fun scheduleAlarm(context: Context) {
    val hour = SharedPref.getAlarmHourFromPref()
    val minute = SharedPref.getAlarmMinuteFromPref()

    val (alarmManager, pendingIntent) = getAlarmManagerAndPendingIntent(context)

    // Only the hour and minute are replaced; a time that has already passed today moves to
    // tomorrow, so the first alarm does not fire at once.
    val alarmTime = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        // For example, at 21:30 with 20:15 saved, the first alarm is tomorrow at 20:15. Seconds
        // and milliseconds keep the current time's values.
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
    }

    // The inexact repeating form lets the system shift each delivery to batch alarms, so the time
    // repeats roughly every 24 hours rather than to the minute.
    alarmManager.setInexactRepeating(
        AlarmManager.RTC_WAKEUP,
        alarmTime.timeInMillis,
        AlarmManager.INTERVAL_DAY,
        pendingIntent
    )
}

fun cancelAlarm(context:Context){
    val (alarmManager, pendingIntent)= getAlarmManagerAndPendingIntent(context)
    alarmManager.cancel(pendingIntent)
}

private fun getAlarmManagerAndPendingIntent(context: Context): Pair<AlarmManager, PendingIntent> {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, AlarmReceiver::class.java)
    // An explicit immutability flag is required when the app targets Android 12 or later.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )
    return Pair(alarmManager, pendingIntent)
}

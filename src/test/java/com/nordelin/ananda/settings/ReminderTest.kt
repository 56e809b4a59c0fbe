/*
 * Tests the daily reminder set from SettingsItemActivity. Picking a time and pressing the schedule
 * button saves the hour and minute to SharedPref. It also registers a daily RTC_WAKEUP alarm, and
 * when that alarm fires, a notification is posted on the "daily_reminder" channel. A second test
 * checks that the time picker shows the saved time only when the activity's "screen" extra is
 * "alarm_settings".
 */
package com.nordelin.ananda.settings

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TimePicker
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.SettingsItemActivity
import com.nordelin.ananda.activities.SplashActivity
import com.nordelin.ananda.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs only the main-looper tasks that are already due, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scheduleSetsDailyAlarmAtChosenTimeWhoseBroadcastPostsTheReminder() {
        // The splash screen is launched and closed once before the steps below.
        ActivityScenario.launch(SplashActivity::class.java).close()
        // Half a day on, a time one hour earlier has passed today: the first alarm is tomorrow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(12))
        val now = System.currentTimeMillis()
        // The chosen time is one hour before now: at 14:30, for example, the picker is set to
        // 13:30, which has already passed today.
        val earlier = Calendar.getInstance().apply { timeInMillis = now - 3_600_000 }
        val hour = earlier[Calendar.HOUR_OF_DAY]
        val minute = earlier[Calendar.MINUTE]
        ActivityScenario.launch(SettingsItemActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity {
                val picker = it.requireViewById<TimePicker>(R.id.time_picker)
                // With nothing saved, the picker starts at 21:45.
                assertEquals(21 to 45, picker.hour to picker.minute)
                picker.hour = hour
                picker.minute = minute
                it.requireViewById<android.view.View>(R.id.bt_schedule_alarm).performClick()
                // The schedule button finishes the activity.
                assertTrue(it.isFinishing)
            }
        }
        assertEquals(hour to minute, SharedPref.getAlarmHourFromPref() to SharedPref.getAlarmMinuteFromPref())

        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        val trigger = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(hour to minute, trigger[Calendar.HOUR_OF_DAY] to trigger[Calendar.MINUTE])
        // With the 13:30 example, the trigger falls about 23 hours ahead; an alarm set for today
        // would give a negative difference and fail this range.
        assertTrue("first alarm within the coming day", alarm.triggerAtMs - now in 1..AlarmManager.INTERVAL_DAY)

        // fireAlarm sends the alarm's pending intent, and idle() lets its receiver run and post
        // the notification.
        alarms.fireAlarm(alarm)
        idle()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val notification = notifications.allNotifications.single()
        assertEquals("daily_reminder", notification.channelId)
        // The channel must exist as well, and there must be just one.
        assertEquals("daily_reminder", notifications.notificationChannels.single().id)
        assertEquals(context.getString(R.string.daily_reminder),
            notification.extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test
    fun reopenedScreenShowsTheSavedTimeOnlyForTheAlarmScreen() {
        // The saved 6:05 must appear in the picker when the alarm screen opens.
        SharedPref.saveAlarmTimeToPref(6, 5)
        val intent = Intent(context, SettingsItemActivity::class.java).putExtra("screen", "alarm_settings")
        ActivityScenario.launch<SettingsItemActivity>(intent).use { scenario ->
            idle()
            scenario.onActivity {
                val picker = it.requireViewById<TimePicker>(R.id.time_picker)
                assertEquals(6 to 5, picker.hour to picker.minute)
            }
        }
        // Any other "screen" value inflates a layout without the time picker, so findViewById
        // returns null.
        intent.putExtra("screen", "other")
        ActivityScenario.launch<SettingsItemActivity>(intent).use { scenario ->
            idle()
            scenario.onActivity { assertEquals(null, it.findViewById<TimePicker>(R.id.time_picker)) }
        }
    }
}

/*
 * Shared extension helpers for the Android layer: fragment and activity navigation,
 * locale-tolerant parsing of note dates and sorting notes by them, toasts, delayed handler posts,
 * preference writes, analytics events, a snackbar whose action restarts the app, and sharing the
 * store listing. The date parser feeds sortNotesByDate, and showSnackbarWithAction calls
 * restartApp; the remaining helpers stand alone.
 */
package com.nordelin.ananda.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordelin.ananda.room.MemoryModelRoom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Replaces whatever fragment is in containerId and records the change on the back stack, so Back
 * restores the previous fragment. commit() schedules the transaction instead of running it at
 * once. A call with only two arguments resolves to this overload, because Kotlin prefers the
 * candidate that needs no default values.
 */
fun FragmentManager.navigateToFragment(
    fragment: Fragment,
    containerId: Int
): Unit {
    beginTransaction().apply {
        replace(containerId, fragment)
        addToBackStack(null)
        commit()
    }
}

fun FragmentManager.navigateToFragment(
    fragment: Fragment, containerId: Int,
    args: Bundle? = null
): Unit {
    // This is assigned even when args is null, which drops any arguments already set on the
    // fragment.
    fragment.arguments = args
    beginTransaction().apply {
        replace(containerId, fragment)
        addToBackStack(null)
        commit()
    }
}

fun String.parseDateWithCommonLocales(pattern: String): Date? {
    val locales = listOf(
        Locale.getDefault(),
        Locale.ENGLISH,
        Locale.ITALIAN,
        Locale("es", "ES"),
        Locale("es", "MX"),
        Locale("pt", "PT"),
        Locale("pt", "BR")
    )
    // Locales are tried in order and the first one that parses wins. Month abbreviations matched
    // by MMM differ by locale, so text written in one of these languages still parses on a device
    // set to another. The function returns null only if every locale fails.
    for (locale in locales) {
        val dateFormat = SimpleDateFormat(pattern, locale)
        try {
            return dateFormat.parse(this)
        } catch (e: ParseException) {
            continue
        }
    }
    return null
}

/**
 * Newest first. A missing or unparseable date counts as the current time, on either side.
 */
fun List<MemoryModelRoom>.sortNotesByDate(): List<MemoryModelRoom> {
    val now = Date()
    // now is taken once, so all comparisons involving missing dates agree. Each comparison parses
    // both dates again. sortedWith is stable, so notes with equal dates keep their input order.
    return this.sortedWith { note1, note2 ->
        val date1 = note1.dateTime?.parseDateWithCommonLocales("dd MMM yyyy")
        val date2 = note2.dateTime?.parseDateWithCommonLocales("dd MMM yyyy")
        (date2 ?: now).compareTo(date1 ?: now)
    }
}

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Only the default differs from showToast; an explicit duration overrides it.
 */
fun Context.showToastLong(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

fun Handler.postDelayedExt(delayMillis: Long, action: () -> Unit) {
    postDelayed({ action() }, delayMillis)
}

fun SharedPreferences.Editor.putAndApply(key: String, value: Boolean) {
    // apply() writes to disk asynchronously and does not report failure.
    putBoolean(key, value).apply()
}

fun Context.navigateToActivity(bundle: Bundle, activityClass: Class<*>) {
    Intent(this, activityClass).apply {
        putExtras(bundle)
    }.also {
        startActivity(it)
    }
}

fun FirebaseAnalytics.logsEvent(
    eventName: String,
    screenName: String,
    additionalParams: Map<String, String> = emptyMap()
) {
    // Every event carries screenName under the key "screenName". An additionalParams entry with
    // that same key is written later and replaces it.
    val params = Bundle().apply {
        putString("screenName", screenName)
        additionalParams.forEach { (key, value) -> putString(key, value) }
    }
    logEvent(eventName, params)
}

fun CoroutineScope.showSnackbarWithAction(
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String,
    context: Context
) {
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped. Only a tap
    // restarts the app; a timeout or swipe does nothing.
    launch {
        val result = snackbarHostState.showSnackbar(
            message = message, actionLabel = actionLabel,
            duration = SnackbarDuration.Short
        )
        if (result == SnackbarResult.ActionPerformed) {
            context.restartApp()
        }
    }
}

/**
 * Relaunches the app from its launcher activity in a cleared task, so every activity applies the
 * saved settings at its start. The process keeps running.
 */
fun Context.restartApp() {
    packageManager.getLaunchIntentForPackage(packageName)?.let {
        // NEW_TASK lets a non-activity context start the launcher activity. If the package has no
        // launch intent, nothing happens.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(it)
    }
}

fun shareApp(context: Context) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        // The shared text is the store listing address built from this app's package name; the
        // chooser is given no title.
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
    }
    context.startActivity(Intent.createChooser(intent, null))
}

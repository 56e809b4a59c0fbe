package com.nordelin.ananda.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.nordelin.ananda.App
import com.nordelin.ananda.R
import java.util.Locale

/**
 * Every method reads preferenceObject or preferenceEditObject, so init must run first or the
 * lateinit properties throw.
 */
object SharedPref {
    /**
     * The file name and key strings are what is stored on disk. Renaming any of them makes reads
     * fall back to their defaults and drops saved values.
     */
    private const val APP_PREFERENCES = "ananda_app_preferences"
    private const val SUBSCRIBE_KEY = "subscribe"
    private const val ALARM_STATE_KEY = "alarmState"
    private const val HOUR_KEY = "hourKey"
    private const val MINUTE_KEY = "minuteKey"
    private const val THEME_COLOR_KEY = "themeColor" // Stores the selected theme color
    private const val DYNAMIC_COLOR_KEY = "dynamicColor" // Key to store if dynamic color is enabled
    private const val NIGHT_MODE_KEY = "nightMode" // Night mode preference key
    /**
     * Night mode is persisted as one of these strings. isNightModeActive treats any value other
     * than Day or Night as Automatic.
     */
    const val NIGHT_MODE_AUTOMATIC = "Automatic"
    const val NIGHT_MODE_DAY = "Day"
    const val NIGHT_MODE_NIGHT = "Night"
    private const val KEY_LANGUAGE = "language"
    private const val REVIEW_CARD_DISMISSED_KEY = "reviewCardDismissed"

    // Default color. This is used if no color is saved in preferences (e.g., first app launch)
    private val DEFAULT_COLOR = Color(0xFF83468F).toArgb()

    // Initialize SharedPreferences to manage app settings
    lateinit var preferenceObject: SharedPreferences
    /**
     * A single editor is created in init and reused by every save. Each apply writes all edits
     * pending on it so far.
     */
    lateinit var preferenceEditObject: SharedPreferences.Editor

    /**
     * Initializes the Shared Preferences. Must be called before any other method.
     */
    fun init(context: Context) {
        preferenceObject = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
        preferenceEditObject = preferenceObject.edit()
    }

    /**
     * Get saved subscribe value from SharedPreferences
     * @return Boolean value indicating whether the user is subscribed or not
     */
    fun getSubscribeValueFromPref(): Boolean {
        return preferenceObject.getBoolean(SUBSCRIBE_KEY, false)
    }

    /**
     * Get saved alarm state from SharedPreferences
     * @return Boolean value indicating the state of the alarm
     */
    fun getAlarmStateFromPref(): Boolean {
        return preferenceObject.getBoolean(ALARM_STATE_KEY, false)
    }

    /**
     * Get saved alarm hour from SharedPreferences
     * @return Integer value representing the hour of the alarm
     */
    fun getAlarmHourFromPref(): Int {
        // With nothing saved, the alarm time defaults to 21:45, together with the minute default
        // below.
        return preferenceObject.getInt(HOUR_KEY, 21)
    }

    /**
     * Get saved alarm minute from SharedPreferences
     * @return Integer value representing the minute of the alarm
     */
    fun getAlarmMinuteFromPref(): Int {
        return preferenceObject.getInt(MINUTE_KEY, 45)
    }


    /**
     * Get saved theme color from SharedPreferences
     */
    fun getSavedThemeColor(): Color {
        // The color is stored as an ARGB int. On first launch DEFAULT_COLOR is returned.
        val colorInt = preferenceObject.getInt(THEME_COLOR_KEY, DEFAULT_COLOR)
        return Color(colorInt)
    }


    /**
     * Save subscribe value to SharedPreferences
     * @param value Boolean value indicating the subscription status
     */
    fun saveSubscribeValueToPref(value: Boolean) {
        preferenceEditObject.putBoolean(SUBSCRIBE_KEY, value).apply()
    }

    /**
     * Save alarm state to SharedPreferences
     * @param value Boolean value indicating the alarm state
     */
    fun saveAlarmStateToPref(value: Boolean) {
        preferenceEditObject.putBoolean(ALARM_STATE_KEY, value).apply()
    }

    /**
     * Returns a boolean indicating whether dynamic color (Material You)
     * is currently enabled.
     */
    fun isDynamicColorEnabled(): Boolean {
        // Return the saved value for the key, defaulting to 'true' if not found
        return preferenceObject.getBoolean(DYNAMIC_COLOR_KEY, true)
    }

    /**
     * Save the alarm time to SharedPreferences.
     * @param hour The hour of the alarm time.
     * @param minute The minute of the alarm time.
     */
    fun saveAlarmTimeToPref(hour: Int, minute: Int) {
        // Hour and minute are stored under separate keys without range checks, and the getters
        // return them unchanged.
        preferenceEditObject.putInt(HOUR_KEY, hour).apply()
        preferenceEditObject.putInt(MINUTE_KEY, minute).apply()
    }

    /**
     * Saves a selected theme color to SharedPreferences.
     */
    fun saveThemeColor(color: Color) {
        // Convert the Compose Color object back to its integer representation for storage
        preferenceEditObject.putInt(THEME_COLOR_KEY, color.toArgb()).apply()
    }

    /**
     * Saves dynamic color (Material You) preference.
     */
    fun saveDynamicColorSetting(isEnabled: Boolean) {
        preferenceEditObject.putBoolean(DYNAMIC_COLOR_KEY, isEnabled).apply()
    }

    /**
     * Retrieves the night mode setting from SharedPreferences.
     * Defaults to "Automatic" if no setting is found.
     */
    fun getNightModeSetting(): String {
        // The Kotlin type of getString is nullable, so the fallback keeps the result non-null.
        return preferenceObject.getString(NIGHT_MODE_KEY, NIGHT_MODE_AUTOMATIC)
            ?: NIGHT_MODE_AUTOMATIC
    }

    /**
     * Saves the selected night mode preference to SharedPreferences.
     */
    fun saveNightModeSetting(mode: String) {
        preferenceEditObject.putString(NIGHT_MODE_KEY, mode).apply()
    }

    /**
     * Determines whether dark mode should currently be applied.
     *
     * @param context The Android context used to read the system UI mode.
     * @return true if dark mode should be applied, false otherwise.
     */
    fun isNightModeActive(context: Context): Boolean {
        val setting = getNightModeSetting()
        // uiMode packs several fields. The mask keeps only the night bits, so the UI mode type
        // does not affect the comparison.
        val isSystemNight = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        return when (setting) {
            NIGHT_MODE_NIGHT -> true
            NIGHT_MODE_DAY -> false
            else -> isSystemNight // Fallback to system dark mode in 'Automatic'
        }
    }

    /**
     * Returns a style resource ID corresponding to the app theme color.
     * Checks whether night mode is enabled and returns the appropriate day or night style.
     */
    fun getThemeStyleFromColor(): Int {
        // The application context is used, so this needs no Activity and reads the app-wide
        // configuration.
        val ctx = App.instance
        val nightModeActive: Boolean = isNightModeActive(ctx)
        val savedColor = getSavedThemeColor()

        // Compare saved color against seed colors for each theme
        return when (savedColor) {
            // Color values are compared by equality, so the saved ARGB must match a seed exactly.
            // Any other color falls back to Theme_Ananda or Theme_AnandaDark.
            themeRedLight.seed -> if (nightModeActive) R.style.Theme_Ananda_Red_Night else R.style.Theme_Ananda_Red
            themeVioletLight.seed -> if (nightModeActive) R.style.Theme_Ananda_Violet_Night else R.style.Theme_Ananda_Violet
            themeAquamarineLight.seed -> if (nightModeActive) R.style.Theme_Ananda_Aquamarine_Night else R.style.Theme_Ananda_Aquamarine
            themeTeaGreenLight.seed -> if (nightModeActive) R.style.Theme_Ananda_TeaGreen_Night else R.style.Theme_Ananda_TeaGreen
            themeMaizeLight.seed -> if (nightModeActive) R.style.Theme_Ananda_Maize_Night else R.style.Theme_Ananda_Maize
            else -> if (nightModeActive) R.style.Theme_AnandaDark else R.style.Theme_Ananda
        }
    }

    /**
     * Checks whether the user has already answered a specific feedback question.
     *
     * @param question A unique key identifying the feedback question.
     * @return `true` if the user already answered this question, `false` otherwise.
     */
    fun hasAnsweredFeedback(question: String): Boolean {
        // Each question gets its own key, for example "rating" is stored as
        // "feedback_answered_rating". Unanswered questions read as false.
        return preferenceObject.getBoolean("feedback_answered_$question", false)
    }

    /**
     * Marks the specified feedback question as answered.
     *
     * @param question A unique key identifying the feedback question.
     */
    fun setFeedbackAnswered(question: String) {
        preferenceEditObject.putBoolean("feedback_answered_$question", true).apply()
    }

    /**
     * Returns whether the user has permanently dismissed the review card.
     *
     * @return `true` if the review card should stay hidden, `false` if it can be shown again.
     */
    fun isReviewCardDismissed(): Boolean {
        // With nothing saved, this returns false, so the card can be shown.
        return preferenceObject.getBoolean(REVIEW_CARD_DISMISSED_KEY, false)
    }
    /**
     * Saves the permanent dismissal state for the review card.
     *
     * Call this function with `true` when the user permanently dismisses
     * the review card, preventing it from being displayed in future sessions.
     *
     * @param dismissed `true` to permanently hide the review card,
     *                  or `false` to allow it to be shown again.
     */
    fun setReviewCardDismissed(dismissed: Boolean) {
        preferenceEditObject.putBoolean(REVIEW_CARD_DISMISSED_KEY, dismissed).apply()
    }

    /**
     * Saves the user's preferred language setting.
     *
     * @param language A language code such as "en", "hi", etc.
     *                 Can also be "device" to follow the system language.
     */
    fun saveLanguageSetting(language: String) {
        preferenceEditObject.putString(KEY_LANGUAGE, language).apply()
    }

    /**
     * Retrieves the user's saved language preference.
     *
     * Defaults to `"device"` if no setting has been saved.
     *
     * @return The stored language code, or `"device"` if none is set.
     */
    fun getLanguageSetting(): String {
        // "device" is a marker meaning follow the system, and applyLanguage checks for this exact
        // string.
        return preferenceObject.getString(KEY_LANGUAGE, "device") ?: "device"
    }

    /**
     * Applies the saved language to the provided context.
     *
     * If the saved language is `"device"`, it uses the system's default locale.
     * Otherwise, it updates the app's locale to the saved language code.
     *
     * @param context The context whose resources should use the updated locale.
     */
    fun applyLanguage(context: Context) {
        val language = getLanguageSetting()
        val locale = if (language == "device") {
            Resources.getSystem().configuration.locales[0] // Use system locale
        } else {
            // The saved code is used as the language with no country, so "hi" becomes a locale
            // with language hi only.
            Locale(language) // Override with app-selected locale
        }
        // Setting the default as well makes Locale-dependent formatting elsewhere in the process
        // follow the same language.
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        // Resources loaded from this context after the call use the new locale, but text already
        // shown stays as it is.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}

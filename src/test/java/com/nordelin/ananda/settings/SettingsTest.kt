/*
 * Drives SettingsFragment inside MainActivity through Compose semantics, finding nodes by text and
 * clicking them. Each test starts the same way in setUp: Firebase is started from its init
 * provider, an anonymous user is signed in, MainActivity is launched and settings is opened. The
 * tests check the following. Rows launch the expected activities and intents, and the reminder
 * switch sets and clears the alarm. Night mode and language are saved at once but applied only
 * after restart(). A theme colour is refused while dynamic colour is on. A feedback answer is
 * written once to Firestore. tearDown restores the default locale and night mode, because both are
 * process-wide and would leak into later tests.
 */
package com.nordelin.ananda.settings

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.provider.FirebaseInitProvider
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.SettingsItemActivity
import com.nordelin.ananda.activities.SplashActivity
import com.nordelin.ananda.activities.SubscriptionBannerActivity
import com.nordelin.ananda.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Captured when the test instance is built, before any test changes it, so tearDown can put it
     * back.
     */
    private val locale = Locale.getDefault()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun setUp() {
        // on a device the manifest's provider initialises Firebase as the process starts
        FirebaseApp.clearInstancesForTest()
        // Registers the provider under the app's own authority so that FirebaseApp is initialised
        // before FirebaseAuth is used.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        FirebaseAuth.getInstance().signOut()
        // Each test starts with a fresh anonymous user, after the sign-out drops any user left by
        // an earlier test.
        FirebaseAuth.getInstance().signInAnonymously()
        FirebaseFirestore.documents.clear()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        openSettings()
    }

    /** The home's gear opens SettingsFragment (showStats false). It is clicked through its semantics
     * (as TalkBack does): the home's chat list lies over it and takes taps there. After a restart
     * MainActivity recreates itself and stacks a second home, so the top one's gear is used. */
    private fun openSettings() {
        compose.onAllNodesWithContentDescription("Settings").onLast().performClick()
        compose.waitForIdle()
    }

    @After
    fun tearDown() {
        // The guard lets tearDown run even if setUp failed before launching the activity.
        if (::scenario.isInitialized) scenario.close()
        Locale.setDefault(locale)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun tap(text: String) {
        // onNodeWithText needs exactly one match; the node is scrolled into view before the click,
        // and the wait lets the click's effects settle.
        compose.onNodeWithText(text).performScrollTo().performClick()
        compose.waitForIdle()
    }

    /**
     * Matches the toggleable node whose parent holds the row's title, so the switch is found
     * rather than the title text.
     */
    private fun switchOf(title: String) = compose.onNode(isToggleable() and hasParent(hasText(title)))

    /**
     * Each call removes and returns the next recorded start, so calls must follow the order in
     * which the activities were launched.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /** Restart relaunches the launcher in a cleared task; the relaunched MainActivity is returned. */
    private fun restart(): MainActivity {
        tap("Restart")
        val intent = nextStarted()
        // The restart goes to SplashActivity with FLAG_ACTIVITY_CLEAR_TASK set.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        scenario.close()
        // The old scenario is closed and MainActivity is launched directly, so the returned
        // activity reads the saved settings as it starts.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // A lateinit local is used so the activity can be captured out of the onActivity lambda.
        lateinit var main: MainActivity
        scenario.onActivity { main = it }
        return main
    }

    @Test
    fun rowsOpenTheirScreensAndReminderSwitchSetsTheAlarm() {
        tap(app.getString(R.string.be_a_prime_user_today))
        // The prime-user row opens SubscriptionBannerActivity.
        assertEquals(SubscriptionBannerActivity::class.java.name, nextStarted().component!!.className)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val reminder = app.getString(R.string.enable_alarm_click_to_set_time)
        // The first click turns the reminder on, which registers an alarm and stores true; the
        // second click removes both.
        switchOf(reminder).performScrollTo().performClick()
        compose.waitForIdle()
        assertNotNull(alarms.peekNextScheduledAlarm())
        assertTrue(SharedPref.getAlarmStateFromPref())
        switchOf(reminder).performClick()
        compose.waitForIdle()
        assertNull(alarms.peekNextScheduledAlarm())
        assertFalse(SharedPref.getAlarmStateFromPref())
        // Tapping the row's text, rather than its switch, opens the time screen, with
        // "alarm_settings" as the "screen" extra.
        tap(reminder)
        val time = nextStarted()
        assertEquals(SettingsItemActivity::class.java.name, time.component!!.className)
        assertEquals("alarm_settings", time.getStringExtra("screen"))

        tap(app.getString(R.string.share_the_app))
        // The share row goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().action)
        tap(app.getString(R.string.add_review_on_play_store))
        // The review row opens a market details URI built from the package name.
        assertEquals("market://details?id=${app.packageName}", nextStarted().dataString)
    }

    @Test
    fun chosenNightModeAndLanguageApplyAtNextStart() {
        tap(app.getString(R.string.night_mode))
        tap("Night")
        tap(app.getString(R.string.select_language))
        tap("Español")
        // The choices are stored right away but are not applied until the app starts again.
        assertEquals("Night", SharedPref.getNightModeSetting())
        assertEquals("es", SharedPref.getLanguageSetting())

        val main = restart()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals("es", main.resources.configuration.locales[0].language)
        // onLast targets the top home screen, because the recreated activity stacks a second one.
        compose.onAllNodesWithText("¡Hola! ¿Qué te gustaría hacer hoy?").onLast().assertExists()

        // back to the device's language (English here), the process still running
        openSettings()
        tap(app.getString(R.string.select_language))
        tap("Device Language")
        // "Device Language" clears the choice, so after restart the locale falls back to the
        // device's.
        assertEquals("en", restart().resources.configuration.locales[0].language)
    }

    /** Issue 5's palette rule, behind the refusal while dynamic colour is on (its default). */
    @Test
    fun themeColourRefusedWhileDynamicThenSwatchGivesItsThemeAtNextStart() {
        val chooseColour = app.getString(R.string.choose_theme_color)
        tap(chooseColour)
        // While dynamic colour is on, tapping the row only shows this toast.
        assertEquals(app.getString(R.string.please_disable_dynamic_color_first), ShadowToast.getTextOfLatestToast())

        switchOf(app.getString(R.string.enable_dynamic_color)).performScrollTo().performClick()
        compose.waitForIdle()
        // Turning the switch off is saved to SharedPref at once.
        assertFalse(SharedPref.isDynamicColorEnabled())
        tap(chooseColour)
        // The swatches are the clickable nodes without any text; the first is red.
        val swatch = SemanticsMatcher("swatch") {
            // Excluding text, content descriptions and toggle states leaves out labelled rows,
            // icons and switches, so only the swatches match.
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config &&
                SemanticsProperties.ToggleableState !in it.config
        }
        compose.onAllNodes(hasClickAction() and swatch)[0].performScrollTo().performClick()
        compose.waitForIdle()

        // The chosen swatch takes effect only at the next start, through the activity's theme
        // resource.
        assertEquals(R.style.Theme_Ananda_Red, restart().themeResId)
    }

    @Test
    fun feedbackAnswerIsCountedOnceAndItsCardGoes() {
        val question = "Do you like the app?"
        // The cards sit in a row that scrolls sideways: the page is scrolled to them.
        compose.onNode(hasScrollAction() and !hasScrollToIndexAction()).performTouchInput { swipeUp() }
        // The first clickable sibling of the question is the answer counted as yes, as the
        // asserted counts show.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(question)))[0].performClick()
        // The Firestore write and the card's removal happen asynchronously, so the test polls for
        // up to five seconds of real time, letting Compose settle on each pass.
        val deadline = System.currentTimeMillis() + 5000
        while (compose.onAllNodes(hasText(question)).fetchSemanticsNodes().isNotEmpty() &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            compose.waitForIdle()
        }
        compose.onNodeWithText(question).assertDoesNotExist()
        assertTrue(SharedPref.hasAnsweredFeedback(question))
        val doc = FirebaseFirestore.documents["feedback/$question"]!!
        // The counts are stored as Long values.
        assertEquals(1L, doc["yesCount"])
        assertEquals(0L, doc["noCount"])
        // The user is added once to feedbackUsers.
        assertEquals(1, (doc["feedbackUsers"] as List<*>).size)
    }
}

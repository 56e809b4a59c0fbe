/*
 * Robolectric tests for the chat-style home screen in MainActivity, driven through Compose:
 * options are tapped by label, and text is typed into the single input field and sent. Each test
 * signs in anonymously and restarts Firebase, then checks one flow: collecting entry lines and
 * opening the create screen after a delay, the memory jar reading Room through the shared note
 * view model, unrecognised input, the title's navigation card, and the double back press that
 * closes the app.
 */
package com.nordelin.ananda.home

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.provider.FirebaseInitProvider
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.activities.SigninActivity
import com.nordelin.ananda.fragments.settings.SettingsFragment
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.room.NoteDatabase
import com.nordelin.ananda.utils.ViewModelHolderCompose
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeChatTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use builds a NoteDatabase; the tests seed and read Room through it
     * directly.
     */
    private val dao get() = NoteDatabase(ApplicationProvider.getApplicationContext<Application>()).getNoteDao()

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInAnonymously()
        FirebaseFirestore.documents.clear()
        // Robolectric starts no manifest provider: start Firebase's as a device would.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun launch() = ActivityScenario.launch(MainActivity::class.java).also { compose.waitForIdle() }

    /**
     * Requires a clickable node whose text contains the label, so plain chat messages with the
     * same words are not matched.
     */
    private fun tap(label: String) = compose.onNode(hasText(label, substring = true) and hasClickAction()).performClick()

    private fun send(text: String) {
        // hasSetTextAction matches the input field; onNode fails if more than one node matches.
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("Send").performClick()
    }

    private fun waitUntil(done: () -> Boolean) {
        // 10_000_000_000 ns is ten seconds of wall time.
        val end = System.nanoTime() + 10_000_000_000
        while (!done()) {
            assertTrue("timed out", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Lets Compose settle after the looper work so the caller's assertions see the updated
        // screen.
        compose.waitForIdle()
    }

    @Test
    fun addEntryCollectsTypedLinesAndOpensCreateScreenAfterTwoSeconds() {
        launch().use { scenario ->
            tap("Add an entry")
            send("Rainy day")
            // Cancel ends the first entry without submitting, so Rainy day is absent from the
            // extra checked below.
            compose.onNodeWithContentDescription("Cancel").performClick()
            compose.onNodeWithText("Alright!").assertExists()

            tap("Add an entry")
            compose.onNodeWithText("Great! Please type your entry.").assertExists()
            send("Sunny walk")
            // Lines are collected until Yes, each followed by a newline: "Sunny walk\n" then "Warm
            // tea\n".
            tap("No, I want to write more")
            send("Warm tea")
            tap("Yes, submit it")
            compose.waitForIdle()
            assertEquals("Navigating…", ShadowToast.getTextOfLatestToast())
            // Navigation is delayed, so right after the toast no activity has started yet.
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }

            // Two seconds of looper time fire the delayed start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            scenario.onActivity {
                val next = shadowOf(it).nextStartedActivity
                assertEquals(CreateMemoryActivity::class.java.name, next.component!!.className)
                assertEquals("Sunny walk\nWarm tea\n", next.getStringExtra("gratitudeEntry"))
            }
        }
    }

    @Test
    fun memoryJarIsEmptyThenGivesARandomMemoryWithItsDate() {
        runBlocking { dao.insertNote(MemoryModelRoom(null, "old", "1", "Old note", "1 Jan 2020", null, null, 1, null)) }
        launch().use {
            // MainActivity refills Room from the (empty) Firestore, so the old note goes.
            waitUntil { runBlocking { dao.getAllNotesList() }.isEmpty() }
            tap("What's in the memory jar?")
            compose.onNodeWithText("Your memory jar is empty.").assertExists()

            runBlocking { dao.insertNote(MemoryModelRoom(null, "d1", "1", "Picnic in the park", "12 May 2024", null, null, 3, null)) }
            // The shared view model must see the new note before the question is asked, or the jar
            // would still read as empty.
            waitUntil { ViewModelHolderCompose.noteViewModel.fetchAllNotes.value?.size == 1 }
            tap("Tell me a random entry")
            compose.onNodeWithText(
                "Here's your random memory from the memory jar: Picnic in the park and the date was 12 May 2024."
            ).assertExists()
        }
    }

    @Test
    fun typedTextMatchingNoLabelIsNotUnderstood() {
        launch().use {
            send("Hello there")
            compose.onNodeWithText("I didn't understand that. Please choose an option.").assertExists()
        }
    }

    @Test
    fun titleOpensNavigationCardWhoseStatsOpensSettingsWithStats() {
        launch().use { scenario ->
            tap("Prompt me")
            // Before the title is tapped, no Login option is on screen.
            compose.onNodeWithText("Login", substring = true).assertDoesNotExist()
            compose.onNodeWithText("Ananda").performClick()
            tap("Login")
            scenario.onActivity { assertEquals(SigninActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }
            tap("Stats")
            compose.waitForIdle()
            scenario.onActivity {
                val shown = it.supportFragmentManager.findFragmentById(R.id.fragment_container)
                // Stats opens SettingsFragment with showStats set to true in its arguments.
                assertTrue(shown is SettingsFragment && shown.requireArguments().getBoolean("showStats"))
            }
        }
    }

    @Test
    fun backAsksForASecondPressBeforeClosing() {
        launch().use { scenario ->
            scenario.onActivity {
                // Both presses run in one onActivity block, with no looper time passing between
                // them.
                it.onBackPressed()
                assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
                assertFalse(it.isFinishing)
                it.onBackPressed()
                assertTrue(it.isFinishing)
            }
        }
    }
}

/*
 * Tests the stats screen reached through MainActivity. openStats stores memories as Firestore
 * documents under a new anonymous user, launches MainActivity and waits until those memories have
 * been loaded into Room. It then taps Stats, and the tests check totals, the streak, the year in
 * review, the garden's blocks and milestones, and the image gallery. reset clears Firebase auth,
 * the Firestore documents and Room before each test, so the notes each test counts are only its
 * own.
 */
package com.nordelin.ananda.stats

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.provider.FirebaseInitProvider
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.fragments.settings.SettingsFragment
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.room.NoteDatabase
import com.nordelin.ananda.utils.FirestoreUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StatsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val dao = NoteDatabase(ApplicationProvider.getApplicationContext()).getNoteDao()

    @Before
    fun reset() {
        // on a device the manifest's provider initialises Firebase as the process starts
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.nordelin.ananda.firebaseinitprovider")
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.documents.clear()
        runBlocking { dao.clearNote() }
    }

    /** Stores the memories in Firestore under the signed-in user, opens MainActivity (which refills Room) and taps Stats. */
    private fun openStats(dates: List<String>, images: List<String> = emptyList()): ActivityScenario<MainActivity> {
        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        dates.forEachIndexed { i, date ->
            FirebaseFirestore.documents["memories/$uid/myMemories/n$i"] = mapOf("memoryText" to "note $i", "dateTime" to date, "images" to images.takeIf { i == 0 })
        }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val end = System.currentTimeMillis() + 20_000
        // Waits up to 20 s, advancing the looper in 50 ms steps, until Room holds at least as many
        // rows as there are dates.
        while (runBlocking { dao.getAllNotesList().size } < dates.size) {
            check(System.currentTimeMillis() < end) { "Room was not refilled" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        compose.onNodeWithText("Stats", substring = true).performClick()
        return scenario
    }

    /**
     * Searches the unmerged tree, so text inside merged nodes is found, and polls for up to ten
     * seconds.
     */
    private fun see(matcher: SemanticsMatcher) = compose.waitUntil(10_000) {
        compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Scrolls the stats column to its end (the garden), then the garden to the button, and taps it. */
    private fun tapInGarden(button: String) {
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Review your year")))
            .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 10_000f) }
        compose.onNodeWithText(button).performScrollTo().performClick()
    }

    private fun daysAgo(n: Int) = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -n) }.time)

    @Test
    @Config(qualifiers = "h800dp") // the year in review's timeline below its cards
    fun statsShowTotalsStreakAndTheYearInReview() {
        // There are 8 notes in all. The current streak is 2: today counts once however many notes
        // it has, yesterday is next, and the note three days ago lies past a gap.
        openStats(listOf(FirestoreUtils.getCurrentDate(), daysAgo(0), daysAgo(1), daysAgo(3),
            "01 Jan 2023", "02 Jan 2023", "03 Jan 2023", "10 Jan 2023")).use {
            see(hasText("8") and hasAnySibling(hasText("Total notes")))
            see(hasText("2") and hasAnySibling(hasText("Streak count")))

            compose.onNodeWithText("Review your year").performScrollTo().performClick()
            // The review covers 2023's four notes; 1 to 3 January form the longest run of 3 days,
            // and 10 January stands alone.
            see(hasText("Total Memories: 4"))
            see(hasText("Longest Streak: 3 days"))
            // The summary card starts below the app bar.
            assertTrue(compose.onNodeWithText("Your 2023 in Review").getUnclippedBoundsInRoot().top >=
                compose.onNodeWithText("My Year 2023").getUnclippedBoundsInRoot().bottom)
            compose.onNodeWithText("Get Another Quote").performClick()
            // "note 7" is the 10 Jan 2023 memory, and tapping it in the timeline opens its
            // details.
            compose.onNodeWithText("note 7").performClick()
            compose.onNodeWithText("Memory Details").assertExists()
        }
    }

    @Test
    fun gardenFillsABlockPerFiveNotesAndNextWaitsForTheWholeGroup() {
        openStats(List(124) { "01 Jan 2024" }).use {
            // 124 notes fill 24 blocks of five with 4 left over, so 1 more is needed.
            see(hasText("1 to go"))
            compose.onAllNodes(hasText("🌳"), useUnmergedTree = true).fetchSemanticsNodes().size.let {
                check(it == 24) { "completed blocks: $it" }
            }
            // At this point the button reads as locked, and the first milestone is still shown.
            tapInGarden("Complete current milestones to unlock")
            compose.onNodeWithText("Small Balcony 🌱").assertExists()

            // The 125th note goes straight into Room and completes the 25th block, which makes
            // Next appear.
            runBlocking { dao.insertNote(MemoryModelRoom(null, "x", null, "one more", "02 Jan 2024", null, null, 0, null)) }
            see(hasText("Next"))
            tapInGarden("Next")
            see(hasText("Little Deck 🏡"))
            // After moving on to the next milestone, the button is locked again.
            compose.onNodeWithText("Complete current milestones to unlock").assertExists()
        }
    }

    @Test
    fun galleryOpensThePagerAtTheTappedImage() {
        openStats(listOf("01 Jan 2024", "02 Jan 2024"), listOf("file:///none/a.png", "file:///none/b.png")).use { scenario ->
            compose.onNodeWithText("Gallery").performScrollTo().performClick()
            // The only clickable nodes are the two thumbnails from the first memory's images.
            compose.waitUntil(10_000) { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasClickAction())[1].performClick()
            compose.onNodeWithContentDescription("Close").assertExists()
            scenario.onActivity {
                val stats = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
                // Tapping the second image opens the pager with position "1", passed as a string
                // argument.
                assertEquals("1", stats.navController.currentBackStackEntry!!.arguments!!.getString("position"))
            }
            compose.onNodeWithContentDescription("Close").performClick()
            compose.onNodeWithText("Gallery").assertDoesNotExist()
            // Closing the pager leaves the gallery screen and shows the two thumbnails again.
            check(compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2)
        }
    }
}

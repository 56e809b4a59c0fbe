/*
 * Robolectric tests for the All Notes dashboard in MainActivity, which has a grid tab and a
 * timeline tab fed from memories written straight into Firestore's document map for the signed-in
 * user. openAllNotes taps the home screen card, then polls until the dashboard's two child
 * fragments hold lists that meet the caller's condition. lists sorts those fragments by class
 * name, so the tests can take the grid first and the timeline second. The tests cover timeline
 * order and date labels, opening the image viewer and options sheet, the guest sign-in card, the
 * empty-state animation, and the timeline ceasing to follow Room once it is gone.
 */
package com.nordelin.ananda.dashboard

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.ImageActivity
import com.nordelin.ananda.adapter.MemoriesTimeLineAdapter
import com.nordelin.ananda.activities.SigninActivity
import com.nordelin.ananda.fragments.DashboardFragment
import com.nordelin.ananda.fragments.MemoriesTwoFragment
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.room.NoteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.nordelin.ananda.fragments.MemoryOptionsBottomSheetFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs 500 ms of main-looper time so posted work and short delays in the app can complete.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Before
    fun setUp() {
        FirebaseFirestore.documents.clear()
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInAnonymously()
        // Robolectric starts no manifest provider: start Firebase's as a device would.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun store(id: String, text: String, date: String, images: List<String>? = null) {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Writes the document map directly instead of going through the app's save path, and sets
        // only text, date and images.
        FirebaseFirestore.documents["memories/$uid/myMemories/$id"] =
            mapOf("memoryText" to text, "dateTime" to date, "images" to images)
    }

    /** Opens All Notes from the home screen's navigation card and waits until [ready]. */
    private fun openAllNotes(scenario: ActivityScenario<MainActivity>, ready: (List<RecyclerView>) -> Boolean): DashboardFragment {
        // substring = true because the card's label may contain more text than All Notes.
        compose.onNodeWithText("All Notes", substring = true).performClick()
        lateinit var dashboard: DashboardFragment
        val deadline = System.currentTimeMillis() + 10_000
        // do-while idles at least once before reading the fragment; at the deadline it returns the
        // dashboard as it is, and the caller's assertions then report the actual state.
        do {
            idle()
            scenario.onActivity {
                dashboard = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as DashboardFragment
            }
        } while (!(lists(dashboard).size == 2 && ready(lists(dashboard))) && System.currentTimeMillis() < deadline)
        return dashboard
    }

    /**
     * Fragments with no view yet are dropped by mapNotNull, so a size of 2 means both tabs are
     * built.
     */
    private fun lists(dashboard: DashboardFragment) = dashboard.childFragmentManager.fragments.sortedBy { it.javaClass.simpleName }
        .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.memoryDashRecyclerview) }

    /**
     * The !! fails for a row that is not laid out, which is why the first test asks for a tall
     * screen.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    @Config(qualifiers = "h1200dp") // tall enough for every row
    fun allNotesListsGridAndTimelineNewestFirstAndOpensViewerAtTappedImage() {
        // Dates: b and c share 12 Mar, d is 11 Mar and a is 10 Mar; the grid's order is not
        // checked, only the set of texts.
        store("a", "walk in the park", "10 Mar 2021")
        store("b", "dinner with friends", "12 Mar 2021", listOf("/nonexistent/p0.jpg", "/nonexistent/p1.jpg", "/nonexistent/p2.jpg"))
        store("c", "a good book", "12 Mar 2021")
        store("d", "sunny morning", "11 Mar 2021")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            // Waits until both adapters hold all four memories.
            val dashboard = openAllNotes(scenario) { tabs -> tabs.all { it.adapter?.itemCount == 4 } }
            val (grid, timeline) = lists(dashboard)
            // The anonymous user counts as a guest, so the guest card is visible.
            assertEquals(View.VISIBLE, dashboard.requireView().requireViewById<View>(R.id.top_card_guest).visibility)
            assertEquals(View.VISIBLE, grid.visibility)
            assertEquals(
                setOf("walk in the park", "dinner with friends", "a good book", "sunny morning"),
                (0 until 4).map { grid.row(it).requireViewById<TextView>(R.id.memoryTextMain).text.toString() }.toSet()
            )

            // Timeline: newest first, each day's date on its first row only.
            dashboard.requireView().requireViewById<ViewPager>(R.id.viewpager).currentItem = 1
            idle()
            val texts = (0 until 4).map { timeline.row(it).requireViewById<TextView>(R.id.memoryTextMain).text.toString() }
            val dates = (0 until 4).map { timeline.row(it).requireViewById<TextView>(R.id.memoryDate).text.toString() }
            // b and c share a day, so their order within it is not fixed and only the set is
            // checked.
            assertEquals(setOf("dinner with friends", "a good book"), texts.take(2).toSet())
            assertEquals(listOf("sunny morning", "walk in the park"), texts.drop(2))
            // Four rows but three days: the second 12 Mar row has an empty date label.
            assertEquals(listOf("12 Mar 2021", "", "11 Mar 2021", "10 Mar 2021"), dates)

            // The second thumbnail opens the viewer at that image.
            val withImages = timeline.row(texts.indexOf("dinner with friends"))
            // Position 1 of the nested thumbnail list is the second path, p1.jpg, so the viewer
            // should open at index 1 of 3.
            withImages.requireViewById<RecyclerView>(R.id.rv_list).row(1).performClick()
            val viewer = shadowOf(dashboard.requireActivity()).nextStartedActivity
            assertEquals(ImageActivity::class.java.name, viewer.component!!.className)
            ActivityScenario.launch<ImageActivity>(viewer).use { image ->
                idle()
                image.onActivity {
                    val pager = it.requireViewById<ViewPager>(R.id.viewPagerMain)
                    assertEquals(3, pager.adapter!!.count)
                    assertEquals(1, pager.currentItem)
                }
            }

            // Tapping a memory opens the options sheet; the guest card's button opens sign-in.
            grid.row(0).performClick()
            idle()
            // The sheet is added to the dashboard's child fragments, so it is counted there.
            assertEquals(1, dashboard.childFragmentManager.fragments.count { it is MemoryOptionsBottomSheetFragment })
            dashboard.requireView().requireViewById<View>(R.id.bt_login).performClick()
            assertEquals(SigninActivity::class.java.name,
                shadowOf(dashboard.requireActivity()).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun emptyTabsShowTheAnimationAndTheTimelineSortsAndFollowsRoomWhileShown() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            // With no documents there are no items to count, so readiness is judged by both lists
            // being hidden.
            val dashboard = openAllNotes(scenario) { tabs -> tabs.all { it.visibility == View.GONE } }
            val tabs = dashboard.childFragmentManager.fragments.mapNotNull { it.view }
            assertEquals(2, tabs.size)
            tabs.forEach {
                assertEquals(View.GONE, it.requireViewById<View>(R.id.memoryDashRecyclerview).visibility)
                assertEquals(View.VISIBLE, it.requireViewById<View>(R.id.lottieAnimationView).visibility)
            }

            // Newer, older and unreadable dates over and over: the timeline sorts them, unreadable last.
            val timelineTab = dashboard.childFragmentManager.fragments.filterIsInstance<MemoriesTwoFragment>().single()
            val dates = listOf("02 Jan 2024", "01 Jan 2024", "someday")
            // Indices 0 to 36 cycle the three dates: 13 get 02 Jan (0, 3, …, 36), 12 get 01 Jan
            // and 12 get someday. Sorted, 02 Jan fills positions 0–12, 01 Jan 13–24 and someday
            // 25–36, so 0, 13 and 36 each sample one group.
            timelineTab.reverseNotesByDate(List(37) { MemoryModelRoom(null, null, null, "n$it", dates[it % 3], null, null, 0, null) })
            val timeline = timelineTab.requireView().requireViewById<RecyclerView>(R.id.memoryDashRecyclerview).adapter as MemoriesTimeLineAdapter
            assertEquals(listOf("02 Jan 2024", "01 Jan 2024", "someday"), listOf(0, 13, 36).map { timeline.getItem(it)!!.dateTime })

            // Back to home: the gone timeline no longer follows Room.
            scenario.onActivity { it.onBackPressed() }
            // A note is added to Room after the tab is gone; if the timeline still followed Room,
            // its count would grow past 37.
            runBlocking { NoteDatabase(ApplicationProvider.getApplicationContext()).getNoteDao().insertNote(MemoryModelRoom(null, "x", null, "later", "01 Jan 2024", null, null, 0, null)) }
            // Repeated looper runs and real sleeps give Room's observer time to deliver, were it
            // still subscribed.
            repeat(25) { idle(); Thread.sleep(20) }
            assertEquals(37, timeline.itemCount)
        }
    }
}

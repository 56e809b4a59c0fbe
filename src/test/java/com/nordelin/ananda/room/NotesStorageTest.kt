/*
 * Checks that notes stored in Room come back correctly and that NoteViewModel derives the right
 * numbers from them. The refill test loads Firestore documents into Room, and only those under the
 * signed-in user's path are loaded. The stats test covers the current streak, the longest streak
 * in a year, the notes of a year, daily counts and the most used words. All tests share three
 * stores: the DAO's table, the static Firestore document map and the FirebaseAuth user. reset
 * empties all three before each test, so no test sees rows or a user left by another. Asynchronous
 * results are read through waitFor, which advances the main looper until a value appears.
 */
package com.nordelin.ananda.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.nordelin.ananda.viewmodel.NoteViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotesStorageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built once per test instance from the application context; reset clears its rows, so each
     * test starts from an empty table.
     */
    private val dao = NoteDatabase(app).getNoteDao()

    @Before
    fun reset() {
        // Signing out first means the refill test's first fetch runs with no user at all.
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.documents.clear()
        // runBlocking lets the DAO call finish before the test body starts.
        runBlocking { dao.clearNote() }
    }

    /**
     * Each pass runs 20 ms of main-looper time and then polls value, so the looper always advances
     * at least once. The first non-null result is returned; for example, a value that first
     * appears on the third pass returns after about 60 ms of looper time. If ten wall-clock
     * seconds pass with only nulls, check throws with the given label.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        }
    }

    /**
     * Only the text, the date and an intensity of 0 are set; the id is left null, and the refill
     * test reads back whatever id the stored row got.
     */
    private fun note(text: String, date: String?) = MemoryModelRoom(null, null, null, text, date, null, null, 0, null)

    @Test
    fun refillReplacesRoomWithTheSignedInUsersFirestoreMemories() {
        // This row must survive the failed fetch below and then be gone after the real one.
        runBlocking { dao.insertNote(note("stale", "01 Jan 2024")) }
        // With no one signed in the fetch fails, and Room keeps its notes.
        NoteViewModel(app).getAllDataFromFirestoreToRoom()
        // Nothing observable should change here, so the test cannot wait for a value; it spends 25
        // rounds of looper time plus real sleep, about half a second, before checking.
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertEquals(listOf("stale"), runBlocking { dao.getAllNotesList() }.map { it.memoryText })

        // The task's result is read at once, so sign-in must already be complete when
        // signInAnonymously returns.
        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        // The path memories/<uid>/myMemories/<docId> places the note under this user; each field
        // lands in the matching constructor argument of the expected model below.
        FirebaseFirestore.documents["memories/$uid/myMemories/m1"] = mapOf(
            "emojiId" to "e1", "memoryText" to "Sunny walk", "dateTime" to "05 Mar 2024",
            "userSelectedDate" to "04 Mar 2024", "images" to listOf("u1", "u2"),
            "gratitudeIntensity" to 4, "category" to "Nature"
        )
        // This document sits under another user's path and must not be loaded.
        FirebaseFirestore.documents["memories/someoneElse/myMemories/m2"] = mapOf("memoryText" to "not mine")

        NoteViewModel(app).getAllDataFromFirestoreToRoom()

        val notes = waitFor("the refill") {
            // singleOrNull yields null for zero rows or for two or more, so the wait ends only
            // when the stale note and the other user's note are both absent and m1 is the one row
            // left.
            runBlocking { dao.getAllNotesList() }.takeIf { it.singleOrNull()?.firestoreDocumentId == "m1" }
        }
        assertEquals(
            MemoryModelRoom(notes[0].id, "m1", "e1", "Sunny walk", "05 Mar 2024", "04 Mar 2024", listOf("u1", "u2"), 4, "Nature"),
            notes[0]
        )
    }

    @Test
    fun statsRulesOverRoom() {
        // If y is positive, the calendar is set to y/m/d at the current time of day; otherwise
        // daysAgo days are taken from today. The result is formatted as "dd MMM yyyy" in the given
        // locale, so the month abbreviation depends on the language: for example, ENGLISH, 2023,
        // JANUARY, 2 gives "02 Jan 2023".
        fun date(locale: Locale, daysAgo: Int = 0, y: Int = 0, m: Int = 0, d: Int = 0) = SimpleDateFormat("dd MMM yyyy", locale).format(
            Calendar.getInstance().apply { if (y > 0) set(y, m, d) else add(Calendar.DAY_OF_YEAR, -daysAgo) }.time
        )
        val notes = listOf(
            // Current streak: today twice, yesterday written in Portuguese, two days ago in Italian, then a gap.
            note("Grateful for the sunny garden", date(Locale.getDefault())),
            note("grateful for my family and the garden", date(Locale.getDefault())),
            note("Coffee", date(Locale("pt"), 1)),
            note("Coffee", date(Locale.ITALIAN, 2)),
            note("Tea", date(Locale.ENGLISH, 4)),
            // 2023: four days in a row in four languages, then a lone day; 31 Dec 2022 is another year.
            note("a", date(Locale.ENGLISH, y = 2023, m = Calendar.JANUARY, d = 2)),
            note("b", date(Locale.ITALIAN, y = 2023, m = Calendar.JANUARY, d = 2)),
            note("c", date(Locale("es", "MX"), y = 2023, m = Calendar.JANUARY, d = 3)),
            note("d", date(Locale("pt", "BR"), y = 2023, m = Calendar.JANUARY, d = 4)),
            note("e", date(Locale.ENGLISH, y = 2023, m = Calendar.JANUARY, d = 1)),
            note("f", "20 May 2023"),
            note("g", "31 Dec 2022"),
            note("h", "someday"),
        )
        // The notes go into Room directly, not through Firestore.
        runBlocking { notes.forEach { dao.insertNote(it) } }
        val vm = NoteViewModel(app)
        // The empty forever-observer makes the LiveData active, so it computes a value that can be
        // read through value.
        fun <T> LiveData<T>.observed() = apply { observeForever { } }
        val streak = vm.streakCount.observed()
        val longest = vm.getLongestStreakForYear(2023).observed()
        val ofYear = vm.getNotesForYear(2023).observed()
        val daily = vm.getDailyEntries().observed()
        // All 13 notes must be loaded before the word count is started, or that count would run
        // over a partial list.
        waitFor("the notes") { vm.fetchAllNotes.observed().value?.takeIf { it.size == notes.size } }
        vm.updateMostUsedWords()
        val words = waitFor("the words") { vm.mostUsedWords.value }

        // Today, yesterday and two days ago make 3; the two notes from today count as one day, and
        // the note four days ago lies past the gap at day three.
        assertEquals(3, streak.value)
        // 1, 2, 3 and 4 January 2023 give 4 days in a row; 31 Dec 2022 would extend the run to 5
        // but belongs to the other year, and 20 May stands alone.
        assertEquals(4, longest.value)
        // Newest first: 20 May, then 4, 3, 2 and 1 January; the two notes from 2 January stay in
        // insertion order, and the 2022 note and the unreadable date are left out.
        assertEquals(listOf("f", "d", "c", "a", "b", "e"), ofYear.value!!.map { it.memoryText })
        // Notes a (English) and b (Italian) are counted under one English-formatted key, so dates
        // written in different languages map to the same day.
        assertEquals(2, daily.value!!["02 Jan 2023"])
        // Counting ignores case ("Grateful" and "grateful"), and each of the three words appears
        // in two notes; the expected order among these ties is grateful, garden, coffee.
        assertEquals(listOf("grateful" to 2, "garden" to 2, "coffee" to 2), words.take(3))
        // Common short words are left out, and "family", which appears only once, must be absent
        // too.
        assertEquals(null, words.find { it.first in setOf("the", "for", "and", "family") })
    }

    @Test
    fun streakSortsManyNotesWithUnreadableDates() {
        val day = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        // The 45 notes cycle through today, yesterday and an unreadable date, giving 15 of each.
        val dates = listOf(day.format(Calendar.getInstance().time), day.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time), "someday")
        // Newer, older and unreadable, over and over: enough notes for the sort to merge runs.
        runBlocking { repeat(45) { dao.insertNote(note("n$it", dates[it % 3])) } }
        val streak = NoteViewModel(app).streakCount.apply { observeForever { } }
        // Only two distinct readable days exist, so the streak must be 2 no matter how many notes
        // share a day or fail to parse.
        assertEquals(2, waitFor("the streak") { streak.value })
    }
}

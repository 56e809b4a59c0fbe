/*
 * Exposes the notes held by NoteRepository to the UI and derives statistics from them.
 * fetchAllNotes is the one shared source, and the count, per-year lists, streaks and per-day
 * totals are mapped from it, so they recompute whenever it emits while observed. Image URLs and
 * frequent words are pushed into their own LiveData only when refreshImageUrls or
 * updateMostUsedWords is called. Writes pass straight through suspend functions to the repository.
 * Dates come from each note's dateTime text in the dd MMM yyyy pattern, and notes whose date fails
 * to parse are skipped by every date statistic.
 */
package com.nordelin.ananda.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.room.NoteDatabase
import com.nordelin.ananda.room.NoteRepository
import com.nordelin.ananda.utils.parseDateWithCommonLocales
import com.nordelin.ananda.utils.sortNotesByDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

private const val TAG = "NoteViewModel"

class NoteViewModel(application: Application) : AndroidViewModel(application) {

    val noteDatabase = NoteDatabase(application) // Ensure you pass the application context
    val mRepository: NoteRepository = NoteRepository(noteDatabase)

    val fetchAllNotes: LiveData<List<MemoryModelRoom>> = mRepository.getAllNotes()

    /**
     * Counts every note, including those whose date cannot be parsed.
     */
    val totalNotesCount: LiveData<Int> = fetchAllNotes.map { it.size }
    private val _allImageUrls = MutableLiveData<List<String>>()
    val allImageUrls: LiveData<List<String>> get() = _allImageUrls

    private val _mostUsedWords = MutableLiveData<List<Pair<String, Int>>>()
    val mostUsedWords: LiveData<List<Pair<String, Int>>> get() = _mostUsedWords


    fun refreshImageUrls() {
        viewModelScope.launch {
            val urls = mRepository.fetchAllImageUrls()
            // The value is set inside viewModelScope, which runs on the main dispatcher, so
            // assigning it directly is allowed here.
            _allImageUrls.value = urls
        }
    }
    fun updateMostUsedWords() {
        viewModelScope.launch {
            // Reads whatever fetchAllNotes holds right now instead of observing it, so before the
            // first emission the result is an empty list; null memory texts count as empty
            // strings.
            val texts = fetchAllNotes.value.orEmpty().map { it.memoryText ?: "" }
            val wordFreq = getMostUsedWords(texts)
            _mostUsedWords.value = wordFreq
        }
    }

    private fun getMostUsedWords(entries: List<String>, topN: Int = 30): List<Pair<String, Int>> {
        val wordsMap = mutableMapOf<String, Int>()

        // Words are split on runs of whitespace and lowercased in the default locale; punctuation
        // stays attached, so "sun," and "sun" are counted apart.
        entries.forEach { entry ->
            entry.split("\\s+".toRegex()).forEach { word ->
                val cleanedWord = word.lowercase(Locale.getDefault()).trim()
                wordsMap[cleanedWord] = wordsMap.getOrDefault(cleanedWord, 0) + 1
            }
        }

        val commonWords = setOf("the", "is", "and", "of", "to", "in", "it", "you", "that", "a", "with", "on", "for", "as", "was", "but", "be", "this", "are", "not", "have", "at", "or", "an", "by", "from", "we", "can", "if", "all", "has", "so", "do", "what", "about", "which", "when", "just", "there", "out", "up", "into", "no", "more", "how", "their", "than", "should", "he", "after", "us", "over", "her", "were", "before", "two", "way", "many", "where", "those", "such", "why", "off", "same", "go", "come", "back", "too", "own", "i", "am", "they", "she", "say", "got", "day", "know", "think", "take", "each", "want", "give", "find", "need", "again", "while", "down", "still", "something", "going", "face", "years", "look", "another", "himself", "around", "year", "thought", "right", "always", "left", "nothing", "almost", "whose", "let", "few", "along", "above", "put", "things", "both", "long", "part", "might", "himself", "child", "ever", "word", "each", "under", "place", "made", "live", "back", "little", "man", "work", "become", "large", "until", "call", "high", "part", "form", "great", "ask", "small", "change", "help", "home", "line", "end", "turn", "read", "write", "old", "any", "tell", "number", "group", "learn", "grow", "friend", "begin", "seem", "next", "important", "several", "certain", "field", "fall", "half", "sit", "cause", "run", "leave", "door", "mile", "car", "feet", "care", "second", "book", "carry", "took", "eat", "room", "began", "idea", "fish", "north", "once", "base", "hear", "horse", "cut", "sure", "watch", "color", "face", "main", "enough", "plain", "girl", "usual", "young", "ready", "list", "though", "feel", "talk", "bird", "soon", "body", "dog", "family", "direct", "pose", "music", "sign", "hit", "reach", "state", "figure", "star", "box", "noun", "field", "rest", "correct", "able", "pound", "done", "beauty", "drive", "stood", "contain", "front")
        // Stop words are removed after counting, so they never take places in the top list.
        commonWords.forEach { wordsMap.remove(it) }

        // The sort is stable and the map keeps insertion order, so ties stay in first-seen order;
        // counts garden 4, rain 2, tea 2 give garden, rain, tea.
        return wordsMap.toList().sortedByDescending { it.second }.take(topN)
    }

    suspend fun insertNote(note: MemoryModelRoom) {
        mRepository.insertNote(note)
    }

    suspend fun updateNote(note: MemoryModelRoom) {
        mRepository.updateNote(note)
    }

    suspend fun deleteNote(note: MemoryModelRoom) {
        mRepository.deleteNote(note)
    }

    suspend fun deleteNoteById(memoryId: Int) {
        mRepository.deleteNoteById(memoryId)
    }

    suspend fun clearNote() {
        mRepository.clearNote()
    }

    fun getAllDataFromFirestoreToRoom() {
        mRepository.getAllDataFromFirestoreToRoom()
    }

    fun getAllNotes(): LiveData<List<MemoryModelRoom>> {
        // Each call returns a fresh LiveData from the repository, while fetchAllNotes is the one
        // shared instance.
        return mRepository.getAllNotes()
    }
    fun getNotesForYear(year: Int): LiveData<List<MemoryModelRoom>> {
        // Each emission parses every date twice: once to keep notes of the given calendar year in
        // the default time zone, and once to sort them newest first.
        return fetchAllNotes.map { notes ->
            notes.filter { note ->
                val noteDate = note.dateTime?.let { it.parseDateWithCommonLocales("dd MMM yyyy") }
                if (noteDate == null) return@filter false
                val calendar = Calendar.getInstance().apply { time = noteDate }
                calendar.get(Calendar.YEAR) == year
            }.sortedByDescending { note ->
                note.dateTime?.let { it.parseDateWithCommonLocales("dd MMM yyyy") }
            }
        }
    }

    fun getLongestStreakForYear(year: Int): LiveData<Int> {
        return fetchAllNotes.map { notes ->
            val dates = notes.mapNotNull {
                it.dateTime?.let { it.parseDateWithCommonLocales("dd MMM yyyy") }
            }
            val yearDates = dates.filter {
                // The set collapses equal Date values, so several notes parsed to the same day
                // count once in the streak.
                Calendar.getInstance().apply { time = it }.get(Calendar.YEAR) == year
            }.toSet()

            calculateLongestStreak(yearDates)
        }
    }

    private fun calculateLongestStreak(dates: Set<Date>): Int {
        if (dates.isEmpty()) return 0

        // Walks the dates in ascending order; a gap resets the current run to 1 while the best run
        // is kept, so 1, 2, 3, 5 and 6 March give 3.
        val sortedDates = dates.sorted()
        var longestStreak = 1
        var currentStreak = 1
        var previousDate = sortedDates.first()

        for (currentDate in sortedDates.drop(1)) {
            if (isConsecutiveDay(currentDate, previousDate)) {
                currentStreak++
                longestStreak = maxOf(longestStreak, currentStreak)
            } else {
                currentStreak = 1
            }
            previousDate = currentDate
        }

        return longestStreak
    }

    private fun isConsecutiveDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance().apply { time = date1 }
        val cal2 = Calendar.getInstance().apply { time = date2 }
        // Moves the earlier date forward one day, then compares year and day of year. A 31
        // December to 1 January step therefore counts as consecutive, and time of day is ignored.
        cal2.add(Calendar.DAY_OF_YEAR, 1)
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    // Number of consecutive days with a note, counting back from today
    val streakCount: LiveData<Int> = fetchAllNotes.map { notes ->
        val allDates = notes.sortNotesByDate()
            .mapNotNull { note ->
                // Each locale is tried in order, and the first one that parses wins, so a date
                // written in any of the app's languages still counts.
                note.dateTime!!.parseDateWithCommonLocales("dd MMM yyyy")
            }

        // Distinct dates, newest first; the loop matches them against today at local midnight,
        // then each earlier day, and stops at the first mismatch.
        val uniqueDates = allDates.toSet().sortedDescending()
        var streak = 0
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        var expectedDate = today
        for (date in uniqueDates) {
            // Date equality is exact, so a match needs the parsed date to be exactly local
            // midnight. Notes today and yesterday but not the day before give 2, and no note today
            // gives 0.
            if (date == expectedDate) {
                streak++
                expectedDate = Calendar.getInstance().apply {
                    time = expectedDate
                    add(Calendar.DAY_OF_YEAR, -1)
                }.time
            } else {
                break
            }
        }
        streak
    }

    open fun getDailyEntries(): LiveData<Map<String, Int>> {
        return fetchAllNotes.map { notes ->
            val dailyEntries = mutableMapOf<String, Int>()
            for (note in notes) {
                val dateTime = note.dateTime
                if (dateTime != null) {
                    val date = dateTime.parseDateWithCommonLocales("dd MMM yyyy")
                    if (date != null) {
                        // Reformatting in the default locale gives one key per day whatever
                        // spelling parsed to it, so two notes on 5 March written in different
                        // languages add up to 2 under one key.
                        val formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
                        val currentCount = dailyEntries.getOrDefault(formattedDate, 0)
                        dailyEntries[formattedDate] = currentCount + 1
                    }
                }
            }
            dailyEntries
        }
    }
}

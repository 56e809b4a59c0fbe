/*
 * Wraps the Room note DAO that NoteDatabase supplies and keeps a local copy of the user's
 * Firestore notes. The insert, update, delete, clear and list calls pass straight to the DAO.
 * fetchAllImageUrls reads every stored note and flattens their image lists.
 * getAllDataFromFirestoreToRoom asks FirestoreUtils for all notes; on success it maps each
 * document to a MemoryModelRoom and writes it locally, and the Firestore document id is kept in
 * firestoreDocumentId.
 */
package com.nordelin.ananda.room

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.nordelin.ananda.interfaces.GetAllNotesInterface
import com.nordelin.ananda.utils.FirestoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteRepository(private val noteDatabase: NoteDatabase) {

    suspend fun insertNote(note: MemoryModelRoom) = noteDatabase.getNoteDao().insertNote(note)
    suspend fun updateNote(note: MemoryModelRoom) = noteDatabase.getNoteDao().updateNote(note)
    suspend fun deleteNote(note: MemoryModelRoom) = noteDatabase.getNoteDao().deleteNote(note)
    suspend fun deleteNoteById(id: Int) =noteDatabase.getNoteDao().deleteNoteById(id)
    suspend fun clearNote() = noteDatabase.getNoteDao().clearNote()
    fun getAllNotes() = noteDatabase.getNoteDao().getAllNotes()



    /**
     * URLs come out in the order the DAO returns the notes. Duplicates are kept, and a database
     * with no notes gives an empty list.
     */
    suspend fun fetchAllImageUrls(): List<String> {
        val allImageUrls = mutableListOf<String>()
        val list = noteDatabase.getNoteDao().getAllNotesList()
        for (item in list) {
            // A note whose imgArr is null adds nothing rather than failing.
            item.imgArr?.let { allImageUrls.addAll(it) }
        }
        return allImageUrls
    }

    /**
     * Once Firestore answers, empties the Room table and refills it. clearNote() suspends inside
     * the same coroutine, so the wipe finishes before the inserts start. If error() is called,
     * the table keeps the notes it had.
     */
    fun getAllDataFromFirestoreToRoom(){
        FirestoreUtils.getAllNotes(object : GetAllNotesInterface {
            override fun success(result: QuerySnapshot) {
                CoroutineScope(Dispatchers.Main).launch {
                    clearNote()
                    for (doc in result) {
                        // The first argument is null, so Room fills in the key. Fields read with
                        // toString() turn a missing value into the text "null". For
                        // gratitudeIntensity, a stored 3L becomes 3, and a missing or non-Long
                        // value becomes 0.
                        val note = MemoryModelRoom(
                            null,
                            firestoreDocumentId = doc.id,
                            emojiId = doc.data["emojiId"].toString(),
                            memoryText = doc.data["memoryText"].toString(),
                            dateTime = doc.data["dateTime"].toString(),
                            userSelectedDate = doc.data["userSelectedDate"].toString(),
                            imgArr = doc.data["images"] as MutableList<String>?,
                            gratitudeIntensity = (doc.data["gratitudeIntensity"] as? Long)?.toInt() ?: 0,
                            category = doc.data["category"] as String?
                        )

                        // Each insert runs in its own coroutine on the main dispatcher, so the
                        // loop moves on without waiting for it to finish.
                        CoroutineScope(Dispatchers.Main).launch {
                            insertNote(note)
                        }
                        Log.d("checkme", "${doc.id} => ${doc.data}")
                    }
                }
            }
            override fun error() {
            }
        })
    }
}

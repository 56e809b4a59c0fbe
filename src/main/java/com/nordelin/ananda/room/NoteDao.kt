/*
 * Room implements these calls on the notes table. The suspend calls must run in a coroutine,
 * getAllNotes emits the whole table again after each change, and getAllNotesList returns a single
 * snapshot.
 */
package com.nordelin.ananda.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NoteDao {
    @Insert
    suspend fun insertNote(note: MemoryModelRoom)

    @Update
    suspend fun updateNote(note: MemoryModelRoom)

    @Delete
    suspend fun deleteNote(note: MemoryModelRoom)

    @Query("DELETE FROM notes WHERE id = :id")
    suspend fun deleteNoteById(id: Int)

    @Query("DELETE FROM notes")
    suspend fun clearNote()

    @Query("SELECT * FROM notes")
    fun getAllNotes(): LiveData<List<MemoryModelRoom>>

    @Query("SELECT * FROM notes")
    suspend fun getAllNotesList(): List<MemoryModelRoom>
}

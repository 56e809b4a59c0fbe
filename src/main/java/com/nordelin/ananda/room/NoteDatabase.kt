/*
 * Room database that holds only the notes table at schema version 1, with imgArr converted by
 * ImageListConverter. getNoteDao gives access to the queries.
 */
package com.nordelin.ananda.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [MemoryModelRoom::class], version = 1, exportSchema = false)
@TypeConverters(ImageListConverter::class)
abstract class NoteDatabase : RoomDatabase() {

    abstract fun getNoteDao(): NoteDao

    companion object {
        @Volatile
        private var instance: NoteDatabase? = null

        /**
         * One database per process, so every LiveData sees the writes of every caller.
         */
        operator fun invoke(context: Context): NoteDatabase = instance ?: synchronized(this) {
            // The instance is checked again under the lock, so two threads that both saw null
            // build only one database. applicationContext keeps no Activity alive.
            instance ?: Room.databaseBuilder(context.applicationContext, NoteDatabase::class.java, "note_database")
                .build().also { instance = it }
        }
    }
}

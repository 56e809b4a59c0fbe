/*
 * Builds view models by reflection, handing the shared NoteRepository to any class that declares a
 * constructor taking exactly that type.
 */
package com.nordelin.ananda.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nordelin.ananda.room.NoteRepository

class NoteViewModelFactory(val repository: NoteRepository): ViewModelProvider.NewInstanceFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the no-argument constructor when no repository constructor is available
        try {
            // Any failure here, such as a missing constructor or one that throws, is logged and
            // handled by the fallback below.
            return modelClass.getDeclaredConstructor(NoteRepository::class.java).newInstance(repository)
        }catch (e: Exception){
            Log.e("TAG", "create: ${e.message}", )
        }

        return super.create(modelClass)
    }

}

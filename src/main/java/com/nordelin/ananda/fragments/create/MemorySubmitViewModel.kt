package com.nordelin.ananda.fragments.create

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.utils.FirestoreUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class MemorySubmitViewModel : ViewModel() {

    private val _memoryText = MutableLiveData<String>()
    val memoryText: LiveData<String> get() = _memoryText

    private val _imageUriList = MutableLiveData<ArrayList<String>>()
    val imageUriList: LiveData<ArrayList<String>> get() = _imageUriList

    /**
     * Snapshots in edit order; currentStateIndex points at the one now shown and is -1 while the
     * history is empty.
     */
    private val memoryStates = ArrayList<MemoryState>()
    private var currentStateIndex = -1

    private val _editMemory = MutableLiveData<MemoryModelRoom?>()
    val editMemory: LiveData<MemoryModelRoom?> get() = _editMemory

    private val _isEditMode = MutableLiveData<Boolean>()
    val isEditMode: LiveData<Boolean> get() = _isEditMode

    /**
     * URIs the memory had when editing began; this is the baseline saveNote compares against to
     * find images to delete, and it stays empty for a new memory.
     */
    private var originalImageUriList: List<String> = emptyList()

    /**
     * Writes the LiveData directly rather than through the setters, so no snapshot is saved here;
     * the first later edit becomes history entry 0, and undo can never return to the loaded state.
     */
    fun setMemoryForEdit(memory: MemoryModelRoom) {
        _editMemory.value = memory
        _isEditMode.value = true

        _memoryText.value = memory.memoryText ?: ""
        _imageUriList.value = ArrayList(memory.imgArr ?: emptyList())

        setOriginalImageUriList(ArrayList(memory.imgArr ?: emptyList())) // Track initial image URIs
    }

    /**
     * Only the edit flags are reset; the text, the images and originalImageUriList keep their
     * values.
     */
    fun clearEditMode() {
        _editMemory.value = null
        _isEditMode.value = false
    }

    fun setMemoryText(text: String) {
        _memoryText.value = text
        saveState()
    }

    fun setImageUriList(uriList: ArrayList<String>) {
        _imageUriList.value = uriList
        saveState()
    }

    /**
     * Undo stops at index 0. For example, with states [A, B] at index 1, undo moves to index 0 and
     * restores A, and a second undo does nothing.
     */
    fun undo() {
        if (currentStateIndex > 0) {
            currentStateIndex--
            restoreState(memoryStates[currentStateIndex])
        }
    }

    fun redo() {
        if (currentStateIndex < memoryStates.size - 1) {
            currentStateIndex++
            restoreState(memoryStates[currentStateIndex])
        }
    }

    private fun saveState() {
        val newState = MemoryState(_memoryText.value ?: "", ArrayList(_imageUriList.value ?: ArrayList()))
        // MemoryState is a data class, so this compares text and list contents; setting the same
        // text again adds no entry.
        if (currentStateIndex >= 0 && memoryStates[currentStateIndex] == newState) {
            return // State has not changed
        }

        // Remove future states if we've undone steps
        if (currentStateIndex < memoryStates.size - 1) {
            // For example, with [A, B, C] at index 0 after two undos, saving D drops B and C,
            // giving [A, D] at index 1.
            memoryStates.subList(currentStateIndex + 1, memoryStates.size).clear()
        }

        memoryStates.add(newState)
        currentStateIndex++
    }

    private fun restoreState(state: MemoryState) {
        _memoryText.value = state.memoryText
        // The snapshot's own list object becomes the live value.
        _imageUriList.value = state.imageUriList
    }

    fun removeImageUriAt(position: Int) {
        // Copy first so a list shared with the undo history is not changed in place
        val currentList = ArrayList(_imageUriList.value ?: ArrayList())
        // Out-of-range positions are ignored and save no snapshot.
        if (position in currentList.indices) {
            currentList.removeAt(position)
            setImageUriList(ArrayList(currentList))
        }
    }

    fun addImageUri(uri: String) {
        val currentList = ArrayList(_imageUriList.value ?: ArrayList())
        currentList.add(uri)
        setImageUriList(currentList)
    }

    private fun setOriginalImageUriList(uriList: List<String>) {
        originalImageUriList = uriList
    }

    private fun handleImageDeletion(currentImageUriList: List<String>) {
        // Find URIs that were removed
        val removedUris = originalImageUriList - currentImageUriList.toSet()

        // Delete removed URIs from Firebase Storage
        for (uri in removedUris) {
            // Each deletion runs in its own coroutine, and saveNote does not wait for any of them.
            viewModelScope.launch {
                FirestoreUtils.deleteImageFromStorage(uri)
            }
        }
    }


    fun saveNote(
        memoryText: String,
        emojiId: String,
        imageUriList: ArrayList<String>,
        gratitudeIntensity: Int,
        category: String,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val isEdit = _isEditMode.value ?: false
                val memory = _editMemory.value
                val firestoreId = memory?.firestoreDocumentId

                Log.e("checkme", "handleImageDeletion ")

                // **Separate Local & Remote URIs**
                val localUris = ArrayList<String>()
                val remoteUris = mutableListOf<String>()

                imageUriList.forEach { uri ->
                    if (uri.startsWith("file://")) {
                        localUris.add(uri) // Needs to be uploaded
                    } else {
                        remoteUris.add(uri) // Already uploaded
                    }
                }

                // **Upload only local URIs**
                val uploadedUris = FirestoreUtils.uploadPhotos(localUris)

                // Merge remote URIs with newly uploaded ones
                val finalImageUriList = remoteUris + uploadedUris

                // Generate date strings
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // The current time is formatted in UTC, and the trailing Z is a literal.
                val userSelectedDate = sdf.format(Calendar.getInstance().time)

                val noteData = hashMapOf(
                    "memoryText" to memoryText,
                    "emojiId" to emojiId,
                    "images" to finalImageUriList,
                    "dateTime" to FirestoreUtils.getCurrentDate(),
                    "userSelectedDate" to userSelectedDate,
                    "gratitudeIntensity" to gratitudeIntensity,
                    "category" to category
                )

                // An edit with no Firestore document id falls through and is saved as a new note.
                if (isEdit && firestoreId != null) {
                    // **Update Firestore with Processed Data**
                    FirestoreUtils.updateNoteToFirestore(firestoreId, noteData)
                } else {
                    // **Save New Note**
                    FirestoreUtils.saveNoteToFirestore(noteData)
                }

                // **Handle image deletion** only once the note no longer points at them
                handleImageDeletion(remoteUris)

                // Reached only after the upload and the write both return; an exception from
                // either goes to onFailure, and then no images are deleted.
                onSuccess()
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * If the memory has no Firestore id, nothing is deleted, but onSuccess is still called.
     */
    fun deleteNote(
        memory: MemoryModelRoom,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val firestoreId = memory.firestoreDocumentId
                if (firestoreId != null) {
                    FirestoreUtils.deleteNoteAndImages(firestoreId, memory.imgArr ?: emptyList())
                }
                onSuccess()
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * One history entry; its value equality drives the duplicate check in saveState.
     */
    data class MemoryState(
        val memoryText: String,
        val imageUriList: ArrayList<String>
    )
}

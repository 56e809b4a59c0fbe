/*
 * Stores per-user notes in Firestore under memories/{uid}/myMemories, uploads photos to Storage
 * under user_photos/{uid}/{random id} and returns their download URLs, and tallies feedback votes
 * per question in a transaction. The singleton holds the Firestore, Auth and signed-in user
 * handles as shared state. initFirebase, or a getAllNotes call that finds a user, must run before
 * any method that reads user or fStore, or the lateinit access throws. Writes, deletes and uploads
 * are suspend functions that await their tasks, so failures reach the caller as exceptions, while
 * getAllNotes reports through a callback.
 */
package com.nordelin.ananda.utils

import android.net.Uri
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import com.nordelin.ananda.interfaces.GetAllNotesInterface
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

 object FirestoreUtils {

    lateinit var fStore: FirebaseFirestore
    lateinit var fAuth: FirebaseAuth
    lateinit var user: FirebaseUser

    fun initFirebase() {
        fStore = FirebaseFirestore.getInstance()
        fAuth = FirebaseAuth.getInstance()
        // Throws if nobody is signed in, which leaves user uninitialized.
        user = fAuth.currentUser!!
    }

    fun isUserAnonymous() = user.isAnonymous


    /**
     * Re-fetches the instances and refreshes user from the current session, so it also works as an
     * initializer. The caller gets either success with the snapshot of every note or error.
     */
    fun getAllNotes(getAllNotesInterface: GetAllNotesInterface) {
        fStore = FirebaseFirestore.getInstance()
        fAuth = FirebaseAuth.getInstance()

        val currentUser = fAuth.currentUser
        if (currentUser != null) {
            user = currentUser
            fStore.collection("memories")
                .document(user.uid)
                .collection("myMemories")
                .get()
                .addOnSuccessListener { documents ->
                    getAllNotesInterface.success(documents)

                }
                .addOnFailureListener { exception ->
                    getAllNotesInterface.error()
                    Log.d("TAG", "Error getting documents: ", exception)

                }
        } else {
            // With no signed-in user, no query is made and only error is reported.
            getAllNotesInterface.error()
            Log.d("TAG", "No signed-in user found")
        }
    }


    suspend fun uploadPhotos(photosUri: ArrayList<String>): List<String> {
        val storageRef = Firebase.storage.reference
        var photoListUrls: ArrayList<String> = ArrayList()
        // Start one upload per photo in parallel and collect the pending results
        val deferredUrls = withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            (photosUri.indices).map { i ->
                async(Dispatchers.IO) {
                    uploadPhoto(
                        storageRef,
                        photosUri[i]
                    )
                }
            }
        }

        // awaitAll fails as soon as any upload fails, so no partial list is returned. The URLs
        // keep the input order, so photos [a, b] give [urlA, urlB] whichever upload finishes
        // first.
        val downloadUrls = deferredUrls.awaitAll()
        for (downloadUrl in downloadUrls) {
            photoListUrls.add(downloadUrl.toString())
        }
        return photoListUrls
    }

    private suspend fun uploadPhoto(storageRef: StorageReference, photoFile: String): Uri {
        val userId = user.uid ?: "unknown_user"
        // A fresh random id per upload means the same photo uploaded twice becomes two separate
        // objects, and nothing is overwritten.
        val photoId = UUID.randomUUID().toString()
        // photoFile must be a URI string, not a bare file path.
        val uri = Uri.parse(photoFile)
        val userPhotoRef = storageRef.child("user_photos/$userId/$photoId")

        val uploadTask = userPhotoRef.putFile(uri)
        val uploadSnapshot = uploadTask.await()
        // The download URL is requested only after the upload has completed.
        val downloadUrl = uploadSnapshot.storage.downloadUrl.await()

        return downloadUrl
    }


    /**
     * document() with no id generates a new one, so every call creates a separate note.
     */
    suspend fun saveNoteToFirestore(note: HashMap<String, Any>) {
        val docRef = fStore.collection("memories")
            .document(user.uid)
            .collection("myMemories")
            .document()
        docRef.set(note).await()
    }

    suspend fun updateNoteToFirestore(
        firestoreDocumentId: String, note: HashMap<String, Any>
    ) {
        val docRef = fStore.collection("memories")
            .document(user.uid)
            .collection("myMemories")
            .document(firestoreDocumentId)
        // set without merge replaces the whole document, dropping fields absent from note. It
        // creates the document if the id does not exist.
        docRef.set(note).await()
    }

    suspend fun deleteImageFromStorage(imageUrl: String) {
        val storageReference = Firebase.storage.getReferenceFromUrl(imageUrl)
        storageReference.delete().await()
    }

     fun getCurrentDate(): String {
        // The device locale decides the month abbreviation.
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return dateFormat.format(Calendar.getInstance().time)
    }

    suspend fun deleteNoteAndImages(
        documentId: String, imageUrls: List<String>
    ) {
        // The note is deleted before its images. If one image deletion throws, the later images
        // stay in Storage while the note is already gone.
        fStore.collection("memories").document(user.uid).collection("myMemories")
            .document(documentId).delete().await()

        for (url in imageUrls) {
            deleteImageFromStorage(url)
        }
    }


    suspend fun submitFeedback(questionId: String, isPositive: Boolean) {
        val docRef = fStore.collection("feedback").document(questionId)

        // The transaction reads counts and voters and writes them back. Firestore reruns it if the
        // document changes meanwhile, so concurrent votes are not lost. A missing document starts
        // from zero counts and an empty list.
        fStore.runTransaction { transaction ->
            val snapshot = transaction.get(docRef)

            val yesCount = snapshot.getLong("yesCount") ?: 0L
            val noCount = snapshot.getLong("noCount") ?: 0L
            val feedbackUsers = (snapshot.get("feedbackUsers") as? MutableList<HashMap<String, String?>>)
                ?: mutableListOf()

            val newVote = hashMapOf(
                "userId" to user.uid,
                "email" to user.email,
                "response" to if (isPositive) "yes" else "no"
            )
            // Nothing checks for an earlier vote by the same user, so each call appends an entry
            // and bumps a count.
            feedbackUsers.add(newVote)

            // For example, yesCount 3, noCount 1 and a positive vote give 4 and 1.
            val updatedData = hashMapOf(
                "yesCount" to if (isPositive) yesCount + 1 else yesCount,
                "noCount" to if (!isPositive) noCount + 1 else noCount,
                "feedbackUsers" to feedbackUsers
            )

            // Merge leaves any other fields of the feedback document untouched.
            transaction.set(docRef, updatedData, SetOptions.merge())
        }.await()
    }
}

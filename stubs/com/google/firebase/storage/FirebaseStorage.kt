// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), a file store that
// cannot be had here: a small working one that keeps each object as a file under the app's files
// dir. An object's download URL is that file's absolute path (no "file://" in front).
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class FirebaseStorage internal constructor() {
    private val root: File = appContext().filesDir

    val reference get() = StorageReference(root)

    /** Takes a download URL given by this storage. */
    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        require(fullUrl.startsWith(root.path + "/")) { "Not a URL of this storage: $fullUrl" }
        return StorageReference(File(fullUrl))
    }
}

class StorageReference internal constructor(private val file: File) {

    /**
     * A missing file fails the Task with FileNotFoundException, here and in delete; Firebase fails
     * with a StorageException whose code is object-not-found.
     */
    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.parse(file.path))
        else Tasks.forException(FileNotFoundException("Object does not exist: ${file.path}"))

    fun child(pathString: String) = StorageReference(File(file, pathString))

    /** Copies the bytes at [uri] to this object. */
    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = try {
        file.parentFile!!.mkdirs()
        appContext().contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        Tasks.forResult(UploadTask.TaskSnapshot(this))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun delete(): Task<Void> = if (file.delete()) Tasks.forResult(null)
    else Tasks.forException(FileNotFoundException("Object does not exist: ${file.path}"))
}

object UploadTask {
    class TaskSnapshot internal constructor(val storage: StorageReference)
}

private fun appContext() =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

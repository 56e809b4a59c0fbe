// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), a server's database that
// cannot be had here: a small working one, in memory for the life of the process. Numbers are
// stored as Long/Double and values are copied in and out, as Firestore does.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.TreeMap
import java.util.UUID

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    /** Runs [updateFunction] alone against the store; its writes apply only if it returns. */
    fun <TResult> runTransaction(updateFunction: Transaction.Function<TResult>): Task<TResult> =
        synchronized(documents) {
            try {
                val transaction = Transaction()
                val result = updateFunction.apply(transaction)
                transaction.writes.forEach { it() }
                Tasks.forResult(result)
            } catch (e: Exception) {
                Tasks.forException(e)
            }
        }

    companion object {
        /** Every document of the process by its path; a test may clear it. */
        val documents = TreeMap<String, Map<String, Any?>>()
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance

        /**
         * An absent path gives an empty map; Firestore's snapshot of an absent document reports
         * that it does not exist and has null data.
         */
        internal fun read(path: String) =
            synchronized(documents) { DocumentSnapshot(path.substringAfterLast('/'), copyMap(documents[path].orEmpty())) }

        internal fun write(path: String, data: Map<String, Any?>?, options: SetOptions?): Task<Void> {
            synchronized(documents) {
                if (data == null) documents.remove(path)
                else documents[path] = copyMap((if (options?.merge == true) documents[path].orEmpty() else emptyMap()) + data)
            }
            return Tasks.forResult(null)
        }

        private fun copyMap(map: Map<*, *>): HashMap<String, Any?> =
            map.entries.associateTo(HashMap()) { it.key.toString() to copy(it.value) }

        private fun copy(value: Any?): Any? = when (value) {
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Float -> value.toDouble()
            is Map<*, *> -> copyMap(value)
            is List<*> -> value.mapTo(ArrayList()) { copy(it) }
            else -> value
        }
    }
}

class CollectionReference internal constructor(private val path: String) {

    /**
     * Twenty hex characters; Firestore's auto-IDs are twenty characters drawn from letters and
     * digits.
     */
    fun document() = document(UUID.randomUUID().toString().replace("-", "").take(20))

    fun document(documentPath: String) = DocumentReference("$path/$documentPath")

    /** The collection's documents, ordered by id. */
    fun get(): Task<QuerySnapshot> {
        val paths = synchronized(FirebaseFirestore.documents) {
            FirebaseFirestore.documents.keys.filter { it.startsWith("$path/") && '/' !in it.substring(path.length + 1) }
        }
        return Tasks.forResult(QuerySnapshot(paths.map { FirebaseFirestore.read(it) }))
    }
}

class DocumentReference internal constructor(internal val path: String) {

    fun collection(collectionPath: String) = CollectionReference("$path/$collectionPath")

    fun set(data: Map<String, Any?>): Task<Void> = FirebaseFirestore.write(path, data, null)

    fun set(data: Map<String, Any?>, options: SetOptions): Task<Void> = FirebaseFirestore.write(path, data, options)

    fun delete(): Task<Void> = FirebaseFirestore.write(path, null, null)
}

/** A missing document reads as empty. */
class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>) {

    fun get(field: String): Any? = data[field]

    fun getLong(field: String): Long? = (data[field] as Number?)?.toLong()
}

class QuerySnapshot internal constructor(documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> by documents

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

class Transaction internal constructor() {
    internal val writes = mutableListOf<() -> Unit>()

    fun get(documentRef: DocumentReference) = FirebaseFirestore.read(documentRef.path)

    fun set(documentRef: DocumentReference, data: Map<String, Any?>, options: SetOptions): Transaction = apply {
        writes += { FirebaseFirestore.write(documentRef.path, data, options) }
    }

    fun interface Function<TResult> {
        fun apply(transaction: Transaction): TResult
    }
}

/*
 * Callback pair for a Firestore notes query: snapshot or failure.
 */
package com.nordelin.ananda.interfaces

import com.google.firebase.firestore.QuerySnapshot

interface GetAllNotesInterface {
    fun success(result: QuerySnapshot)
    fun error()
}

// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), a sign-in service that
// cannot be had here. Users live in memory for the life of the process; no network.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    /** Null until someone signs in. */
    var currentUser: FirebaseUser? = null
        private set

    /**
     * Always makes a fresh uid; Firebase returns the user already signed in anonymously, if there
     * is one.
     */
    fun signInAnonymously(): Task<AuthResult> =
        signIn(FirebaseUser(UUID.randomUUID().toString(), true, null))

    /** Turns the current user into one signed in with this email, keeping its uid (and so its notes). */
    fun signInWithEmail(email: String): Task<AuthResult> =
        signIn(FirebaseUser(currentUser?.uid ?: UUID.randomUUID().toString(), false, email))

    fun signOut() {
        currentUser = null
    }

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val isAnonymous: Boolean, val email: String?)

class AuthResult internal constructor(val user: FirebaseUser?)

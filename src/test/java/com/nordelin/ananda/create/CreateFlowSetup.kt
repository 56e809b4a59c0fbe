/*
 * Shared setup and probes for the create-flow tests. reset puts auth, the Firestore document map,
 * Room, the subscription flag, toasts, connectivity and Lottie's animation fetching into a known
 * state, then returns the signed-in uid that tests use to find their memories. The other helpers
 * read back what the app wrote (Room notes, Firestore documents under the user's memories path,
 * the latest toast) or advance time until a condition holds. Every test calls reset first, because
 * each store it clears is shared by all tests in the process.
 */
package com.nordelin.ananda.create

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.airbnb.lottie.network.LottieFetchResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.room.NoteDatabase
import com.nordelin.ananda.utils.FirestoreUtils
import com.nordelin.ananda.utils.SharedPref
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The state the app is in once MainActivity has started: a signed-in user, empty stores, online. */
object CreateFlowSetup {
    /**
     * A getter, so every access asks ApplicationProvider again instead of keeping one Context.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun reset(): String {
        FirebaseAuth.getInstance().signOut()
        // Sign-out then anonymous sign-in leaves a current user before FirestoreUtils.initFirebase
        // runs, and the uid returned at the end comes from this sign-in.
        FirebaseAuth.getInstance().signInAnonymously()
        FirebaseFirestore.documents.clear()
        FirestoreUtils.initFirebase()
        // runBlocking makes Room's clear finish before reset returns, so no test starts with notes
        // left by an earlier test.
        runBlocking { dao().clearNote() }
        // Every test starts as a non-subscriber; the picker test sets the flag to true itself.
        SharedPref.saveSubscribeValueToPref(false)
        ShadowToast.reset()
        setOnline(true)
        // Stand-in for the animation host SuccessScreen fetches from: a one-frame animation.
        Lottie.initialize(LottieConfig.Builder().setEnableNetworkCache(false).setNetworkFetcher {
            object : LottieFetchResult {
                override fun isSuccessful() = true
                override fun bodyByteStream() =
                    """{"v":"5.5.2","fr":60,"ip":0,"op":1,"w":10,"h":10,"layers":[]}""".byteInputStream()
                override fun contentType() = "application/json"
                override fun error(): String? = null
                override fun close() {}
            }
        }.build())
        // The !! relies on signInAnonymously above having left a current user.
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /**
     * NetworkUtils asks for an active network with NET_CAPABILITY_INTERNET; Robolectric's default
     * network lacks that capability, and offline there is no active network.
     */
    fun setOnline(online: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        if (online) {
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // The capability is attached to whatever network is active now, so being online
            // depends on Robolectric's default active network being present.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        } else {
            shadowOf(cm).setActiveNetworkInfo(null)
        }
    }

    /** A one-pixel PNG. */
    fun png(color: Int): ByteArray = ByteArrayOutputStream().also {
        // PNG is lossless, so the quality of 100 has no effect; tests compare these bytes with
        // files the app saved.
        Bitmap.createBitmap(intArrayOf(color), 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Builds a new NoteDatabase on every call and returns its DAO.
     */
    fun dao() = NoteDatabase(context).getNoteDao()

    fun roomNotes(): List<MemoryModelRoom> = runBlocking { dao().getAllNotesList() }

    /**
     * Keys are full document paths, so the prefix keeps only this user's memories:
     * memories/u1/myMemories/abc is kept for uid u1, while memories/u2/myMemories/abc is not.
     */
    fun memories(uid: String) = FirebaseFirestore.documents.filterKeys { it.startsWith("memories/$uid/myMemories/") }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Runs the main looper (and waits for IO threads) until [done] holds. */
    fun idleUntil(compose: ComposeTestRule, timeoutMs: Long = 30_000, done: () -> Boolean) {
        // The deadline is wall-clock time, not looper or Compose time.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // The check runs before each step, so a condition that already holds returns at once
            // without advancing anything.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Both the Compose clock and the main looper move 50 ms per round, because the flow
            // mixes Compose screens with posted view work.
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives background threads time to finish work that the looper alone
            // does not run.
            Thread.sleep(10)
        }
    }
}

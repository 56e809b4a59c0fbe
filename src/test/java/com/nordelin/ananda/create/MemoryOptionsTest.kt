/*
 * Robolectric tests for the options sheet that opens when a memory on the dashboard is tapped.
 * Edit reopens CreateMemoryActivity with the stored text and images, and saving updates the same
 * document; Delete removes the document, its pictures and the Room copy. openOptionsSheet seeds
 * one Firestore document, launches MainActivity, waits until Room mirrors it, shows
 * DashboardFragment and taps the first row. Pictures are uploaded through Firebase Storage first,
 * and the tests treat each download URL as a file path, so the file's existence shows whether the
 * app deleted the picture.
 */
package com.nordelin.ananda.create

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.create.CreateFlowSetup.context
import com.nordelin.ananda.create.CreateFlowSetup.idleUntil
import com.nordelin.ananda.create.CreateFlowSetup.lastToast
import com.nordelin.ananda.create.CreateFlowSetup.memories
import com.nordelin.ananda.create.CreateFlowSetup.roomNotes
import com.nordelin.ananda.fragments.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemoryOptionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var uid: String
    private lateinit var docPath: String

    @Before
    fun setUp() {
        uid = CreateFlowSetup.reset()
        // Robolectric starts no manifest provider: start Firebase's as a device would.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // Matches the path openOptionsSheet writes, so the edit test can prove the same document
        // was updated.
        docPath = "memories/$uid/myMemories/doc1"
    }

    /** Uploads a picture to the Storage stand-in and gives its URL. */
    private fun upload(name: String): String {
        // Writes a green PNG into the cache directory as the source for the upload.
        val local = File(context.cacheDir, name).apply { writeBytes(CreateFlowSetup.png(Color.GREEN)) }
        val ref = Firebase.storage.reference.child("user_photos/$uid/$name")
        ref.putFile(Uri.fromFile(local))
        // The download URL is read from the task's result at once, without waiting on it.
        return ref.downloadUrl.result.toString()
    }

    /** Saves one memory in Firestore, opens the dashboard in MainActivity and taps the memory. */
    private fun openOptionsSheet(images: List<String>): ActivityScenario<MainActivity> {
        // The intensity is stored as the Int 2; after the edit it is read back as 2L, while the
        // category Work is replaced.
        FirebaseFirestore.getInstance().collection("memories").document(uid).collection("myMemories")
            .document("doc1").set(mapOf("memoryText" to "Old text", "emojiId" to "2", "images" to images,
                "dateTime" to "01 Jan 2025", "userSelectedDate" to "2025-01-01T10:00:00Z",
                "gratitudeIntensity" to 2, "category" to "Work"))
        val main = ActivityScenario.launch(MainActivity::class.java)
        // MainActivity copies Firestore into Room on start, and the dashboard rows come from that
        // copy, so the test waits for exactly one note.
        idleUntil(compose) { roomNotes().size == 1 }
        main.onActivity {
            it.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, DashboardFragment()).commit()
        }
        var list: RecyclerView? = null
        idleUntil(compose) {
            // The list is looked up again each round because the fragment's view exists only after
            // the replace commits, and rows appear only once data arrives.
            main.onActivity { list = it.findViewById(R.id.memoryDashRecyclerview) }
            (list?.childCount ?: 0) > 0
        }
        list!!.getChildAt(0).performClick()
        // Lets the tap open the options sheet before the caller looks for its buttons.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return main
    }

    @Test
    fun editUpdatesTheSameMemoryAndDeletesRemovedImage() {
        // The sheet is given removed before kept, so row 0 in the editor is the picture to delete.
        val (kept, removed) = upload("kept.jpg") to upload("removed.jpg")
        val main = openOptionsSheet(listOf(removed, kept))
        compose.onNodeWithText("Edit").performClick()
        var edit: Intent? = null
        // Edit starts CreateMemoryActivity through an intent; the shadow only records it, so the
        // test launches it itself below.
        main.onActivity { edit = shadowOf(it).nextStartedActivity }

        ActivityScenario.launch<CreateMemoryActivity>(edit!!).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            scenario.onActivity {
                assertEquals("Old text", it.requireViewById<EditText>(R.id.memoryText).text.toString())
                val list = it.requireViewById<RecyclerView>(R.id.rv_list)
                assertEquals(2, list.adapter!!.itemCount)
                list.getChildAt(0).requireViewById<View>(R.id.iv_delete).performClick()
                it.requireViewById<EditText>(R.id.memoryText).setText("New text")
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            scenario.recreate() // e.g. a rotation keeps the edits
            scenario.onActivity {
                assertEquals("New text", it.requireViewById<EditText>(R.id.memoryText).text.toString())
                assertEquals(1, it.requireViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
            }
            // No intensity is picked this time, so the stored 2 carries over; only the category
            // changes, to Family.
            scenario.onActivity { it.requireViewById<View>(R.id.nextFab).performClick() }
            compose.onNodeWithText("Next").performClick()
            compose.onNodeWithText("Family").performClick()
            compose.onNodeWithText("Finish").performClick()
            // Waits on both the Room text and the deleted file, since the file may go after Room
            // is updated.
            idleUntil(compose) { roomNotes().map { it.memoryText } == listOf("New text") && !File(removed).exists() }
        }
        val doc = memories(uid).entries.single()
        // The same key as before shows the edit overwrote doc1 instead of adding a document.
        assertEquals(docPath, doc.key)
        assertEquals(listOf(kept), doc.value["images"])
        assertEquals(listOf(2L, "Family"), listOf(doc.value["gratitudeIntensity"], doc.value["category"]))
        assertTrue(File(kept).exists())
        main.close()
    }

    @Test
    fun deleteAsksThenRemovesMemoryImagesAndRoomCopy() {
        val image = upload("photo.jpg")
        openOptionsSheet(listOf(image)).use {
            compose.onNodeWithText("Delete").performClick()
            // Delete first shows an AlertDialog; nothing is removed until its positive button is
            // pressed.
            val confirm = ShadowDialog.getLatestDialog() as AlertDialog
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Room and Firestore must both be empty before the file and toast are checked.
            idleUntil(compose) { roomNotes().isEmpty() && memories(uid).isEmpty() }
            assertFalse(File(image).exists())
            assertEquals("Deleted successfully", lastToast())
        }
    }
}

/*
 * Robolectric tests that drive CreateMemoryActivity: typing text, stepping through the intensity
 * and category pages shown in Compose, and checking that a finished memory lands in Firestore
 * under the user's path and in Room with the same document id. The view helpers wrap each action
 * in onActivity, which runs it on the activity and then idles the main looper 50 ms so posted work
 * settles before the next check. Further tests cover refusal of empty text and of an offline
 * finish, the undo/redo history, the subscriber-only image picker round trip and the template
 * screen.
 */
package com.nordelin.ananda.create

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.activities.SubscriptionBannerActivity
import com.nordelin.ananda.create.CreateFlowSetup.context
import com.nordelin.ananda.create.CreateFlowSetup.idleUntil
import com.nordelin.ananda.create.CreateFlowSetup.lastToast
import com.nordelin.ananda.create.CreateFlowSetup.memories
import com.nordelin.ananda.create.CreateFlowSetup.roomNotes
import com.nordelin.ananda.fragments.create.CreateMemoryFragment
import com.nordelin.ananda.utils.SharedPref
import com.nordelin.ananda.utils.randomMemoryTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CreateMemoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var uid: String
    /**
     * Set only when a test calls launch; tearDown checks isInitialized so a test that never
     * launches does not fail when it ends.
     */
    private lateinit var scenario: ActivityScenario<CreateMemoryActivity>

    @Before
    fun setUp() {
        uid = CreateFlowSetup.reset()
    }

    @After
    fun tearDown() {
        if (::scenario.isInitialized) scenario.close()
    }

    private fun launch(intent: Intent = Intent(context, CreateMemoryActivity::class.java)) {
        scenario = ActivityScenario.launch(intent)
    }

    private fun <T> onActivity(block: (CreateMemoryActivity) -> T): T {
        var result: T? = null
        // The block's value is captured in a local var because the scenario callback returns
        // nothing.
        scenario.onActivity { result = block(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The cast is unchecked because T may itself be nullable, as with shownFragment, whose
        // fragment lookup can return null.
        @Suppress("UNCHECKED_CAST") return result as T
    }

    private fun type(text: String) = onActivity { it.requireViewById<EditText>(R.id.memoryText).setText(text) }
    private fun tap(id: Int) = onActivity { it.requireViewById<View>(id).performClick() }
    private fun shownText() = onActivity { it.requireViewById<EditText>(R.id.memoryText).text.toString() }
    private fun shownFragment() = onActivity { it.supportFragmentManager.findFragmentById(R.id.container) }

    /**
     * The order matters: nextFab leaves the text screen, then level and category are picked on
     * successive Compose pages, and each label must match text those pages show.
     */
    private fun finishFlow(level: String, category: String) {
        tap(R.id.nextFab)
        compose.onNodeWithText(level).performClick()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText(category).performClick()
        compose.onNodeWithText("Finish").performClick()
    }

    @Test
    fun finishSavesMemoryThenShowsSuccessAndJourney() {
        launch()
        type("A sunny walk")
        finishFlow("4", "Family")
        // The success screen shows its text once the animation has played, before the journey.
        idleUntil(compose) { compose.onAllNodesWithText("Awesome!").fetchSemanticsNodes().isNotEmpty() }
        idleUntil(compose) { roomNotes().isNotEmpty() }
        // single() also proves that exactly one document was written for this user.
        val (path, doc) = memories(uid).entries.single()
        assertEquals("A sunny walk", doc["memoryText"])
        // Firestore holds the intensity as a Long while Room's model holds an Int, hence 4L here
        // and 4 below.
        assertEquals(4L, doc["gratitudeIntensity"])
        assertEquals("Family", doc["category"])
        val note = roomNotes().single()
        // The Room copy points back to its Firestore document through the last path segment, which
        // is the document id.
        assertEquals(path.substringAfterLast('/'), note.firestoreDocumentId)
        assertEquals(listOf("A sunny walk", 4, "Family"), listOf(note.memoryText, note.gratitudeIntensity, note.category))

        idleUntil(compose) { compose.onAllNodesWithText("Your journey").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Main Screen").performClick()
        // The tap starts MainActivity with an intent, so the target is read from the shadow's
        // record of started activities.
        onActivity { assertEquals(MainActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }
    }

    @Test
    fun emptyTextAndOfflineFinishAreRefused() {
        launch()
        tap(R.id.nextFab)
        // With no text, nextFab only shows a toast and the text fragment stays in the container.
        assertEquals("Add note to continue", lastToast())
        assertTrue(shownFragment() is CreateMemoryFragment)

        type("Offline thought")
        CreateFlowSetup.setOnline(false)
        // Going offline before the flow means Finish must refuse: it toasts, stays on the category
        // page, and nothing reaches Firestore.
        finishFlow("2", "Health")
        idleUntil(compose) { lastToast() == "Please Check Your Internet Connection" }
        compose.onNodeWithText("Finish").assertExists()
        assertTrue(memories(uid).isEmpty())
    }

    @Test
    fun undoRedoKeepTheOldestStateAndDropRedoOnNewText() {
        launch()
        type("A")
        type("AB")
        // The two typed states give the history [A, AB]; undo steps back one and redo forward one,
        // and both stop at the ends.
        tap(R.id.ivUndo)
        assertEquals("A", shownText())
        tap(R.id.ivUndo)
        assertEquals("A", shownText()) // the oldest state is never undone
        tap(R.id.ivRedo)
        assertEquals("AB", shownText())
        tap(R.id.ivRedo)
        assertEquals("AB", shownText())
        tap(R.id.ivUndo)
        type("AC") // a new state after undo drops "AB" from the redo history
        tap(R.id.ivRedo)
        assertEquals("AC", shownText())
        // genFab fills the field with one of randomMemoryTexts followed by "...", and that counts
        // as a new state, so one undo returns to AC.
        tap(R.id.genFab)
        assertTrue(shownText() in randomMemoryTexts.map { "$it..." })
        tap(R.id.ivUndo)
        assertEquals("AC", shownText())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the attached picture is decoded from its file
    fun pickerIsForSubscribersAndSavedImageIsUploaded() {
        launch()
        // While the subscription flag is false, the picker button opens the subscription banner
        // instead of the picker.
        tap(R.id.ll_image_picker)
        onActivity { assertEquals(SubscriptionBannerActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }

        SharedPref.saveSubscribeValueToPref(true)
        // A gallery answers GET_CONTENT with a content:// uri; the picker copies it into a file.
        val picked = listOf(Color.RED, Color.BLUE).map { color ->
            val bytes = CreateFlowSetup.png(color)
            // The color in the path only keeps the two uris distinct; the resolver serves each uri
            // its own PNG bytes.
            Uri.parse("content://com.android.providers.downloads.documents/document/$color").also {
                shadowOf(context.contentResolver).registerInputStreamSupplier(it) { bytes.inputStream() }
            } to bytes
        }
        // Each round passes the intents along by hand: the activity's request starts
        // ImagePickerActivity, that activity's GET_CONTENT request is answered with the uri, and
        // the picker's own result goes back to the activity as the answer to the first request.
        for ((uri, _) in picked) {
            tap(R.id.ll_image_picker)
            val request = onActivity { shadowOf(it).nextStartedActivityForResult.intent }
            val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request).setup().get()
            val ask = shadowOf(picker).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, ask.action)
            shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, Intent().setData(uri))
            onActivity { shadowOf(it).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent) }
        }
        val list = onActivity { it.requireViewById<RecyclerView>(R.id.rv_list) }
        assertEquals(2, list.adapter!!.itemCount)
        // The test expects row 0 to be the first picked image, so the picture left and later saved
        // is picked[1].
        onActivity { list.getChildAt(0).requireViewById<View>(R.id.iv_delete).performClick() }
        assertEquals(1, list.adapter!!.itemCount)
        // The remaining row must have decoded its file into a drawable, which is why this test
        // uses native graphics.
        assertNotNull(list.getChildAt(0).requireViewById<ImageView>(R.id.iv_image).drawable)

        type("With a photo")
        finishFlow("5", "Friends")
        idleUntil(compose) { memories(uid).isNotEmpty() }
        // The images field must hold exactly one entry, read as a file path whose bytes equal the
        // kept PNG.
        val url = (memories(uid).values.single()["images"] as List<*>).single() as String
        assertTrue(File(url).readBytes().contentEquals(picked[1].second))
    }

    @Test
    fun templateShowsItsTextAndWriteOpensCreateScreen() {
        // Type template_data opens a template view that shows title_post and postData instead of
        // the editor.
        launch(Intent(context, CreateMemoryActivity::class.java)
            .putExtra("Type", "template_data").putExtra("title_post", "A small win")
            .putExtra("postData", "Today I finished..."))
        onActivity {
            assertEquals("A small win", it.requireViewById<TextView>(R.id.questionContent).text.toString())
            assertEquals("Today I finished...", it.requireViewById<TextView>(R.id.storyContent).text.toString())
        }
        // Writing from the template swaps the editor fragment into the container.
        tap(R.id.button_write)
        assertTrue(shownFragment() is CreateMemoryFragment)
    }
}

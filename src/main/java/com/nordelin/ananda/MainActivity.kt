/*
 * Hosts the home screen. It applies the saved theme, night mode and language before inflating the
 * layout, adds the home fragment once, and wires the add button to the memory creation screen.
 * setLocal builds the note view model and calls getAllDataFromFirestoreToRoom. It also publishes
 * chat and note view models through ViewModelHolderCompose for the Compose screens. A navigation
 * event from the chat view model opens the memory screen after a delay and is cleared afterward.
 * On the home fragment, a second back press within two seconds closes the task.
 */
package com.nordelin.ananda

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.color.DynamicColors
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.nordelin.ananda.activities.CreateMemoryActivity
import com.nordelin.ananda.fragments.HomeFragment2
import com.nordelin.ananda.room.NoteDatabase
import com.nordelin.ananda.room.NoteRepository
import com.nordelin.ananda.utils.FirestoreUtils
import com.nordelin.ananda.utils.InAppUpdateManager
import com.nordelin.ananda.utils.SharedPref
import com.nordelin.ananda.utils.ViewModelHolderCompose
import com.nordelin.ananda.utils.applyDefaultNightModeSetting
import com.nordelin.ananda.utils.postDelayedExt
import com.nordelin.ananda.utils.showToast
import com.nordelin.ananda.viewmodel.ChatViewModel
import com.nordelin.ananda.viewmodel.ChatViewModelFactory
import com.nordelin.ananda.viewmodel.NoteViewModel
import com.nordelin.ananda.viewmodel.NoteViewModelFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    private lateinit var noteDatabase: NoteDatabase
    private lateinit var repository: NoteRepository
    private lateinit var factory: NoteViewModelFactory
    private lateinit var viewModel: NoteViewModel
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private val TAG = "MainActivity"
    /**
     * Time in milliseconds of the last back press on the home fragment. Because it starts at zero,
     * the first press always takes the toast branch.
     */
    private var lastBackPressedTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both branches set night mode before setContentView so the inflated views use it. They
        // differ in the color source: system dynamic colors, or a theme style chosen from the
        // saved color.
        if (SharedPref.isDynamicColorEnabled()) {
            applyDefaultNightModeSetting()
            DynamicColors.applyToActivityIfAvailable(this)
        } else {
            applyDefaultNightModeSetting()
            setTheme(SharedPref.getThemeStyleFromColor())
        }
        SharedPref.applyLanguage(this)
        setContentView(R.layout.activity_main)
        setupViews()
        setLocal()
    }

    private fun setLocal() {
        noteDatabase = NoteDatabase(this)
        repository = NoteRepository(noteDatabase)
        factory = NoteViewModelFactory(repository)
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[NoteViewModel::class.java]
        viewModel.getAllDataFromFirestoreToRoom()

        // Shared view models for the Compose screens
        ViewModelHolderCompose.chatViewModel = ViewModelProvider(
            this,
            ChatViewModelFactory(applicationContext)
        )[ChatViewModel::class.java]
        // This call passes no factory, but the owner and class are the same as for viewModel
        // above. The activity's store therefore returns that same NoteViewModel instance, so the
        // Compose screens share it with this activity.
        ViewModelHolderCompose.noteViewModel = ViewModelProvider(
            this
        )[NoteViewModel::class.java]
        // Null values do nothing, so resetting the value after navigation does not trigger this
        // again. A non-null entry shows a toast, then starts CreateMemoryActivity with the entry
        // in the "gratitudeEntry" extra.
        ViewModelHolderCompose.chatViewModel.navigateToCreateMemory.observe(this) { gratitudeEntry ->
            gratitudeEntry?.let {
                Toast.makeText(this, getString(R.string.navigating), Toast.LENGTH_SHORT).show()
                // Wait for 2 seconds before navigating to the gratitude journal screen
                Handler(Looper.getMainLooper()).postDelayedExt(2000) {
                    val intent = Intent(this, CreateMemoryActivity::class.java)
                    intent.putExtra("gratitudeEntry", gratitudeEntry)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    // Clear the navigation event after it's been handled
                    ViewModelHolderCompose.chatViewModel.navigateToCreateMemory.value = null
                }
            }
        }

        // The update flow result is not used
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

        // The launcher handed over here was registered during onCreate, which
        // registerForActivityResult requires before the activity is started.
        InAppUpdateManager.init(this, activityResultLauncher)
    }

    private fun setupViews() {
        val homeFragment = HomeFragment2()
        // A recreated activity gets its fragments back from the saved state.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    homeFragment
                ).commit()
        }

        // The button opens an empty memory screen, with no gratitudeEntry extra, unlike the
        // chat-driven path above.
        val addMemory = findViewById<FloatingActionButton>(R.id.addMemory)!!
        addMemory.setOnClickListener {
            val intent = Intent(this, CreateMemoryActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        // Firebase Analytics
        FirebaseAnalytics.getInstance(this).logEvent("main_activity_ready", null)

        // Only the success or failure of the token fetch is logged; the token value is never read
        // here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e(TAG, "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }

            Log.e(TAG, "FCM registration token fetched")
        })
        FirestoreUtils.initFirebase()
    }

    /**
     * Example: presses at 10000 ms and 11500 ms are 1500 apart, which is not over 2000. The second
     * press therefore calls finishAffinity, closing this activity and those beneath it with the
     * same affinity. A press at 13000 ms instead shows the toast again and restarts the window.
     * Any other fragment in the container gets the default back handling.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        if (fragment is HomeFragment2) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressedTime > 2000) {
                showToast(getString(R.string.press_back_again_to_exit))
                lastBackPressedTime = currentTime
            } else {
                finishAffinity()
            }
        } else {
            super.onBackPressed()
        }
    }
}

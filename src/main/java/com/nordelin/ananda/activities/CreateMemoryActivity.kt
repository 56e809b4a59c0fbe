package com.nordelin.ananda.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.color.DynamicColors
import com.nordelin.ananda.R
import com.nordelin.ananda.fragments.create.CreateMemoryFragment
import com.nordelin.ananda.fragments.create.MemorySubmitViewModel
import com.nordelin.ananda.fragments.deprecate.PostMemoryFragment
import com.nordelin.ananda.room.MemoryModelRoom
import com.nordelin.ananda.utils.SharedPref

class CreateMemoryActivity : AppCompatActivity() {

    private val memorySubmitViewModel: MemorySubmitViewModel by viewModels()
    //void transition helper
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and language are applied before setContentView so the inflated views pick up both.
        super.onCreate(savedInstanceState)
        // Apply dynamic colors only if the feature is enabled
        if (SharedPref.isDynamicColorEnabled()) {
            DynamicColors.applyToActivityIfAvailable(this)
        } else {
            setTheme(SharedPref.getThemeStyleFromColor())
        }
        SharedPref.applyLanguage(this)
        setContentView(R.layout.activity_create_memory)
        // A recreated activity keeps its restored fragments and the view model's edits.
        if (savedInstanceState == null) handleIntentData()
        else currentFragment = supportFragmentManager.findFragmentById(R.id.container)
    }

    private fun handleIntentData() {
        val extras = intent.extras
        // Check if the intent contains memory data for editing
        val memoryData = extras?.getParcelable<MemoryModelRoom>("memoryData")
        // Edit data takes priority over every other extra. The model is set before the fragment is
        // shown.
        if (memoryData != null) {
            memorySubmitViewModel.setMemoryForEdit(memoryData)
            showThisFragment(CreateMemoryFragment())
        } else if (extras != null) {
            // Check for data intended for PostMemoryFragment
            val type = extras.getString("Type")
            // Only these two Type values open PostMemoryFragment. A missing or different Type
            // falls through to a new memory, with gratitude text if present.
            if (type == "Post_data" || type == "template_data") {
                showThisFragment(PostMemoryFragment.newInstance(extras))
            } else {
                // If there's gratitude text to display
                val gratitudeEntry = extras.getString("gratitudeEntry")
                if (gratitudeEntry != null) {
                    memorySubmitViewModel.setMemoryText(gratitudeEntry)
                }
                val createMemoryFragment = CreateMemoryFragment()
                showThisFragment(createMemoryFragment)
            }
        } else {
            showThisFragment(CreateMemoryFragment())
        }

    }
    //helper function to show fragment and do [void transition]
    fun showThisFragment(baseFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The first fragment goes in with no animation and no back stack entry, so Back from it
        // leaves the activity. Later fragments animate and can be popped.
        if (currentFragment != null) {
            transaction.setCustomAnimations(
                R.anim.enter_right, //occur thn fragment appears on back stack
                R.anim.exit_left, //occur thn fragment exits on back stack
                R.anim.enter_left, //occur thn fragment appears during popback
                R.anim.exit_right //occur thn fragment exits during popback
            )
            transaction.addToBackStack(null)
        }
        transaction.replace(R.id.container, baseFragment)
        // This does not throw once state is saved, but the change can then be lost when the
        // activity is restored.
        transaction.commitAllowingStateLoss()
        currentFragment = baseFragment
    }
}

package com.nordelin.ananda.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.color.DynamicColors
import com.nordelin.ananda.R
import com.nordelin.ananda.fragments.ImageDisplayFragment
import com.nordelin.ananda.utils.SharedPref

class ImageActivity : AppCompatActivity() {
    //void transition helper
    private var currentFragment: Fragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply dynamic colors only if the feature is enabled
        if (SharedPref.isDynamicColorEnabled()) {
            DynamicColors.applyToActivityIfAvailable(this)
        } else {
            setTheme(SharedPref.getThemeStyleFromColor())
        }
        SharedPref.applyLanguage(this)
        setContentView(R.layout.activity_image)
        val extras = intent.extras
        // With no extras, nothing is placed in the container.
        if(extras != null) {
            val imageDisplayFragment = ImageDisplayFragment.newInstance(extras)
            showThisFragment(imageDisplayFragment)
        }
    }
    //helper function to show fragment and do [void transition]
    fun showThisFragment(baseFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The first fragment goes in without animation or back stack entry. Later ones animate and
        // are popped with Back.
        if (currentFragment != null) {
            transaction.setCustomAnimations(
                R.anim.enter_right, //occur thn fragment appears on back stack
                R.anim.exit_left, //occur thn fragment exits on back stack
                R.anim.enter_left, //occur thn fragment appears during popback
                R.anim.exit_right //occur thn fragment exits during popback
            )
            transaction.addToBackStack("title")
        }
        // The same "title" string names both the back stack entry and the fragment tag.
        transaction.replace(R.id.container, baseFragment,"title")
        // This does not throw once state is saved, but the change can then be lost on restore.
        transaction.commitAllowingStateLoss()
        currentFragment = baseFragment
    }
}

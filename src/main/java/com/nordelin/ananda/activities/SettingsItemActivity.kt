package com.nordelin.ananda.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.color.DynamicColors
import com.nordelin.ananda.R
import com.nordelin.ananda.fragments.settings.AlarmSettingFragment
import com.nordelin.ananda.utils.SharedPref

class SettingsItemActivity : AppCompatActivity() {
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
        setContentView(R.layout.activity_settings_item)
        val extras = intent.extras
        // With extras, only screen "alarm_settings" shows a fragment, and any other value leaves
        // the container empty. Without extras, the alarm settings open with an empty bundle.
        if (extras != null) {
            // Check if the intent is for the AlarmSettingFragment
            if (extras.getString("screen") == "alarm_settings") {
                // Show the AlarmSettingFragment with the extras as arguments
                showThisFragment(AlarmSettingFragment.newInstance(extras))
            }
        } else {
            // If extras are null, show the default fragment with empty bundle
            showThisFragment(AlarmSettingFragment.newInstance(Bundle()))
        }
    }
    //helper function to show fragment and do [void transition]
    fun showThisFragment(baseFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The first fragment is added without animation or back stack entry. Later ones animate
        // and can be popped.
        if (currentFragment != null) {
            transaction.setCustomAnimations(
                R.anim.enter_right, //occur thn fragment appears on back stack
                R.anim.exit_left, //occur thn fragment exits on back stack
                R.anim.enter_left, //occur thn fragment appears during popback
                R.anim.exit_right //occur thn fragment exits during popback
            )
            transaction.addToBackStack("title")
        }
        transaction.replace(R.id.container, baseFragment, "title")
        // This does not throw after state is saved, but the change may then be lost.
        transaction.commitAllowingStateLoss()
        currentFragment = baseFragment
    }
}

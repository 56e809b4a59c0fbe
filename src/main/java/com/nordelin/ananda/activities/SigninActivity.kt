package com.nordelin.ananda.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.color.DynamicColors
import com.nordelin.ananda.R
import com.nordelin.ananda.fragments.settings.SignInFragment
import com.nordelin.ananda.utils.SharedPref

class SigninActivity : AppCompatActivity() {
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
        setContentView(R.layout.activity_signin)
        // This always starts with SignInFragment. Because currentFragment is still null, it goes
        // in without animation or a back stack entry.
        showThisFragment(SignInFragment.newInstance(Bundle()))
    }
    //helper function to show fragment and do [void transition]
    private fun showThisFragment(baseFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments after the first animate and get a "title" back stack entry.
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

package com.nordelin.ananda.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.color.DynamicColors
import com.nordelin.ananda.R
import com.nordelin.ananda.fragments.settings.SubscriptionFragment
import com.nordelin.ananda.utils.SharedPref

class SubscriptionBannerActivity : AppCompatActivity() {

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
        setContentView(R.layout.activity_subscription_banner)
        // This is set after the theme and setContentView, so it overrides the theme's status bar
        // color for this screen.
        window.statusBarColor = ContextCompat.getColor(this, R.color.blue_new)
        // currentFragment is still null here, so this fragment goes in without animation or a back
        // stack entry.
        showThisFragment(SubscriptionFragment.newInstance(Bundle()))
    }

    fun showThisFragment(baseFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments after the first animate and can be popped with Back.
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

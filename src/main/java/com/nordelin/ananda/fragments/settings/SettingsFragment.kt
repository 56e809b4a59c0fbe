/*
 * Hosts the Compose settings screen inside a fragment. onCreateView returns a ComposeView that
 * applies AppTheme and runs ComposeNavigationSettings with a config built from the arguments.
 * onResume and onPause set the shared ScreenState flag and hide or show MainActivity's add-memory
 * button. This keeps both in step with whether this screen is in front.
 */
package com.nordelin.ananda.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.nordelin.ananda.MainActivity
import com.nordelin.ananda.R
import com.nordelin.ananda.composables.ComposeNavigationSettings
import com.nordelin.ananda.utils.AppTheme
import com.nordelin.ananda.utils.ScreenState
import com.nordelin.ananda.utils.SettingsScreenConfig

class SettingsFragment : Fragment() {
    /**
     * Assigned during composition, so reading it before the first composition throws.
     */
    lateinit var navController: NavController
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // showStats is true when there are no arguments or the key is absent.
        val config = SettingsScreenConfig(
            showStats = arguments?.getBoolean("showStats", true) ?: true
        )

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Runs on every recomposition, so the field holds the value from the latest
                    // one.
                    navController = ComposeNavigationSettings(config)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenState.isCurrentScreenComposable = true
        // The safe cast gives null under any other host, which skips the button change.
        val mainActivity = activity as? MainActivity
        val fabButton = mainActivity?.findViewById<FloatingActionButton>(R.id.addMemory)
        fabButton?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Undoes the onResume changes so the next screen sees the flag cleared and the button
        // visible.
        ScreenState.isCurrentScreenComposable = false
        val mainActivity = activity as? MainActivity
        val fabButton = mainActivity?.findViewById<FloatingActionButton>(R.id.addMemory)
        fabButton?.visibility = View.VISIBLE
    }
}

/*
 * Hosts a Compose screen inside a fragment. While the fragment is resumed, it marks the current
 * screen as composable and hides the activity's addMemory button, and it undoes both when the
 * fragment pauses. onCreateView returns a ComposeView whose content, wrapped in AppTheme, stores
 * the NavController that ComposeNavigationHome returns.
 */
package com.nordelin.ananda.fragments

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
import com.nordelin.ananda.composables.ComposeNavigationHome
import com.nordelin.ananda.utils.AppTheme
import com.nordelin.ananda.utils.ScreenState

class HomeFragment2: Fragment() {
    /**
     * Assigned only during composition, so reading it before the ComposeView first composes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    navController = ComposeNavigationHome()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause sets the flag and the button visibility back the opposite way, so the two
        // methods must stay symmetric. If the activity is not a MainActivity or has no addMemory
        // view, the ?. chain skips the change.
        ScreenState.isCurrentScreenComposable = true
        (activity as? MainActivity)?.findViewById<FloatingActionButton>(R.id.addMemory)?.visibility =
            View.GONE
    }

    override fun onPause() {
        super.onPause()
        ScreenState.isCurrentScreenComposable = false
        (activity as? MainActivity)?.findViewById<FloatingActionButton>(R.id.addMemory)?.visibility =
            View.VISIBLE
    }
}

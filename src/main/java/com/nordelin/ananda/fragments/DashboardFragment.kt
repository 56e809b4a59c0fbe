/*
 * Shows the dashboard screen, with a layout inflated through data binding and held in a lateinit
 * binding that every later step reads. Once the view exists, onViewCreated sets up the Firestore
 * helpers and logs a screen view. It then wires the login button and shows a guest card only for
 * anonymous users. Next it hosts a Compose menu button that toggles a sliding navigation card, and
 * it builds the tabs last. The tab strip and view pager stay linked both ways: swiping selects the
 * matching tab, and tapping a tab moves the pager and logs an analytics event.
 */
package com.nordelin.ananda.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.compose.rememberNavController
import com.google.android.material.tabs.TabLayout
import com.nordelin.ananda.App
import com.nordelin.ananda.R
import com.nordelin.ananda.activities.SigninActivity
import com.nordelin.ananda.adapter.AppFragmentPagerAdapter
import com.nordelin.ananda.composables.CurrentScreen
import com.nordelin.ananda.composables.NavigationCard
import com.nordelin.ananda.databinding.FragmentDashboardBinding
import com.nordelin.ananda.utils.AppTheme
import com.nordelin.ananda.utils.FirestoreUtils
import com.nordelin.ananda.utils.logsEvent

class DashboardFragment : Fragment() {
    /**
     * Assigned in onCreateView, and reading it before then throws, so every use below depends on
     * onCreateView having run first.
     */
    private lateinit var binding: FragmentDashboardBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before isUserAnonymous below, so the anonymous check happens only after the
        // Firestore helper setup.
        FirestoreUtils.initFirebase()
        App.firebaseAnalytics.logsEvent("screenViewed", "DashboardFragment")
        initListener()
        val isUserAnonymous = FirestoreUtils.isUserAnonymous()

        // GONE rather than INVISIBLE, so the guest card takes no layout space for signed-in users.
        binding.topCardGuest.visibility = if (isUserAnonymous) View.VISIBLE else View.GONE

        binding.composeView.setContent {
            val navController = rememberNavController()
            AppTheme {
                // remember keeps the toggle across recompositions. It starts closed, and each tap
                // on the menu button flips it.
                var showDrawer by remember { mutableStateOf(false) }
                Column {
                    IconButton(onClick = { showDrawer = !showDrawer }) {
                        Icon(imageVector = Icons.Default.Menu, contentDescription = null)
                    }
                    // The navigation card slides in and out from the left edge.
                    AnimatedVisibility(
                        visible = showDrawer,
                        enter = slideInHorizontally(initialOffsetX = { -it }),
                        exit = slideOutHorizontally(targetOffsetX = { -it }),
                    ) {
                        NavigationCard(
                            requireActivity().supportFragmentManager,
                            requireContext(),
                            CurrentScreen.DASHBOARD,
                            navController
                        )
                    }
                }
            }
        }

        // Runs after the Compose content is set, and it adds tabs with no check for existing ones,
        // so calling it a second time would duplicate them.
        setTabs()
    }

    private fun setTabs() {
        binding.tabSlidingTabs.addTab(binding.tabSlidingTabs.newTab().setIcon(R.drawable.ic_baseline_auto_awesome_mosaic_24))
        binding.tabSlidingTabs.addTab(binding.tabSlidingTabs.newTab().setIcon(R.drawable.ic_baseline_timeline_24))

        // Both tabs are added just above, so tabCount here is 2, matching the number of pages the
        // adapter is given.
        val adapter = AppFragmentPagerAdapter(
            requireContext(),
            childFragmentManager,
            binding.tabSlidingTabs.tabCount
        )
        binding.viewpager.adapter = adapter
        // A swipe selects the matching tab, and that selection fires onTabSelected, which sets
        // currentItem to the page already shown.
        binding.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(
            binding.tabSlidingTabs
        ))
        binding.tabSlidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                App.firebaseAnalytics.logsEvent("tabSelected", "DashboardFragment", mapOf(
                    "tabIndex" to tab.position.toString()
                ))
                binding.viewpager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Does the same as onTabSelected but logs a distinct event, so taps on the already
            // selected tab are counted separately.
            override fun onTabReselected(tab: TabLayout.Tab) {
                App.firebaseAnalytics.logsEvent("tabReselected", "DashboardFragment", mapOf(
                    "tabIndex" to tab.position.toString()
                ))
                binding.viewpager.currentItem = tab.position
            }
        })
    }

    private fun initListener() {
        binding.btLogin.setOnClickListener {
            App.firebaseAnalytics.logsEvent("loginButtonClicked", "DashboardFragment")
            val intent = Intent(context, SigninActivity::class.java)
            // The safe call skips the launch when the fragment is detached and context is null.
            context?.startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DashboardFragment().apply {
                // The returned instance gets an empty arguments bundle.
                val args = Bundle()
                arguments = args
            }
    }
}

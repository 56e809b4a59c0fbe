/*
 * Supplies a pager with totalTabs pages, mapping each page index to a newly built memories
 * fragment.
 */
package com.nordelin.ananda.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.nordelin.ananda.fragments.MemoriesOneFragment
import com.nordelin.ananda.fragments.MemoriesTwoFragment

/**
 * fm must not be null or construction throws; indexes 2 and above fall back to
 * MemoriesOneFragment.
 */
class AppFragmentPagerAdapter(private val myContext: Context, fm: FragmentManager?, var totalTabs: Int): FragmentPagerAdapter(fm!!) {
    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> MemoriesOneFragment()
            1 -> MemoriesTwoFragment()
            else -> MemoriesOneFragment()
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }
}

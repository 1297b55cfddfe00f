/*
 * Supplies the home fragment's child pager: getCount follows the Tab.Tabs array, and pages are
 * resumed only while shown, via BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.baidu.dict.fragment.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.baidu.dict.R
import com.baidu.dict.fragment.homefeed.HomeFeedFragment

class HomePagerAdapter(val fragment: HomeFragment) :
    FragmentPagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    class Tab(val titleRes: Int) {
        companion object {
            val Tabs = arrayOf(Tab(R.string.content_recommends))
        }
    }

    override fun getCount(): Int {
        return Tab.Tabs.size
    }

    /**
     * Position is ignored, so each call builds a new HomeFeedFragment for whichever page is asked
     * for.
     */
    override fun getItem(position: Int): Fragment = HomeFeedFragment()
}

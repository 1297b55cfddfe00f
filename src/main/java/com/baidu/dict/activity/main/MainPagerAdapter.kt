/*
 * Supplies the main screen's pages from MainTabHelper, one page per entry in its tabs list.
 */
package com.baidu.dict.activity.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.baidu.dict.activity.main.tab.MainTabHelper

class MainPagerAdapter(val fragmentActivity: FragmentActivity) :
    FragmentPagerAdapter(fragmentActivity.supportFragmentManager,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return MainTabHelper.tabs.size
    }

    override fun getItem(position: Int): Fragment {
        // Every page receives the hosting activity's launch extras.
        return MainTabHelper.getTabFragment(position, fragmentActivity.intent.extras)
    }

}

package com.baidu.dict.fragment.collect.jijin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.baidu.dict.R
import com.baidu.dict.fragment.collect.jijin.bindinglist.JijinBindingListFragment

/**
 * The pages of the collected materials: one list per material type, in the order of [Tab].
 */
class JijinPagerAdapter(fragment: Fragment) :
        FragmentStatePagerAdapter(fragment.childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    enum class Tab(val title: Int, val type: String) {
        ARTICLE(R.string.jijin_tab_article, JijinType.ARTICLE),
        VIDEO(R.string.jijin_tab_video, JijinType.VIDEO)
    }

    override fun getItem(position: Int): Fragment =
            JijinBindingListFragment.newInstance(Tab.values()[position].type)

    override fun getCount(): Int = Tab.values().size
}

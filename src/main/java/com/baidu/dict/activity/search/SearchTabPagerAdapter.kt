/*
 * Supplies a ViewPager2 with one fragment per entry of tabs and maps each position to the string
 * resource for its tab title. createFragment and getTabName switch on the same tab keys, so a new
 * key needs a branch in both. Unknown keys fall back to a blank Fragment and a title of -1.
 */
package com.baidu.dict.activity.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.baidu.dict.R
import com.baidu.dict.activity.search.reccourse.RecCourseFragment
import com.baidu.dict.activity.search.recvideo.RecVideoFragment

class SearchTabPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    var REC_COURSE = "recCourse"
    var REC_VIDEO = "recVideo"

    /**
     * Array order sets both page order and getItemCount: position 0 is the course page and
     * position 1 is the video page.
     */
    var tabs = arrayOf(REC_COURSE, REC_VIDEO)

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (tabs[position]) {
            REC_COURSE -> RecCourseFragment.newInstance()
            REC_VIDEO -> RecVideoFragment.newInstance()
            else -> Fragment()
        }
    }

    fun getTabName(position: Int): Int {
        return when (tabs[position]) {
            REC_COURSE -> R.string.recommend_course
            REC_VIDEO -> R.string.recommend_video
            else -> -1
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return super.containsItem(itemId)
    }
}

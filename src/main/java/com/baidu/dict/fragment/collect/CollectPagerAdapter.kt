/*
 * Pages a single fragment, chosen by the constructor's type, into the host fragment's child
 * fragment manager, resuming only the current page.
 */
package com.baidu.dict.fragment.collect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.baidu.dict.fragment.collect.jijin.JijinFragment
import com.baidu.dict.fragment.notebook.NoteBooksFragment

class CollectPagerAdapter(fragment: Fragment, type: Int) :
        FragmentStatePagerAdapter(fragment.childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        const val NOTE_BOOK_TAB_INDEX = 0
        const val COLLECTION_TAB_INDEX = 1
    }

    lateinit var fragment: Fragment
    var tabType: Int? = NOTE_BOOK_TAB_INDEX

    init {
        this.fragment = fragment
        this.tabType = type
    }

    /**
     * Position is ignored; any tabType but COLLECTION_TAB_INDEX, null included, yields
     * NoteBooksFragment.
     */
    override fun getItem(position: Int): Fragment =
            if (tabType == COLLECTION_TAB_INDEX) JijinFragment.newInstance() else NoteBooksFragment()


    /**
     * One page, so getItem only ever sees position 0.
     */
    override fun getCount(): Int {
        return 1
    }
}

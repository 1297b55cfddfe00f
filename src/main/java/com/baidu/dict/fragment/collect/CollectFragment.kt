/*
 * Displays the collection screen as a tab strip linked to a view pager whose pages come from
 * CollectPagerAdapter, which is also given its NOTE_BOOK_TAB_INDEX constant. Statistics are tagged
 * with the COLLECT_TAB module before creation, so later events carry that module, including the
 * click logged on every tab selection. Page setup runs from initData.
 */
package com.baidu.dict.fragment.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentCollectBinding
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmStatic

class CollectFragment : BaseFragment<FragmentCollectBinding, CollectViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): CollectFragment {
            return CollectFragment()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.COLLECT_TAB)
    }

    override fun initData() {
        setupViewPagerAndTabLayout()
    }

    private fun setupViewPagerAndTabLayout() {
        // Linking before the adapter exists works because setupWithViewPager keeps listening for
        // adapter changes and builds the tabs once the next line assigns one.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = CollectPagerAdapter(this, CollectPagerAdapter.NOTE_BOOK_TAB_INDEX)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Only logs, since paging on tab taps is handled by the listener setupWithViewPager
            // installs; the position is zero-based, so the second tab logs pos 1.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    logger().setValue("collectTab").addArg(
                        "pos", tab.position
                    ).logClick()
                }
            }

        })
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_collect
    }

    override fun initVariableId(): Int {
        return 19
    }
}

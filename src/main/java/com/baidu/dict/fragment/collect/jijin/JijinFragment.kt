/*
 * Shows a tab strip over a view pager filled by JijinPagerAdapter, relabels the tabs from
 * JijinPagerAdapter.Tab titles and logs each tab selection under the VARIOUS statistics module. In
 * initData it looks up the NoteBookListEditViewModel held by the hosting activity and hands it to
 * its own view model, so editing state can be observed in initViewObservable.
 */
package com.baidu.dict.fragment.collect.jijin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentJijinDetailBinding
import com.baidu.dict.fragment.notebook.list.NoteBookListEditViewModel
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragment
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmStatic

class JijinFragment : BaseAACFragment<FragmentJijinDetailBinding, JijinViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): JijinFragment {
            return JijinFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.VARIOUS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPagerAndTabLayout()
    }

    override fun initData() {
        super.initData()
        activity?.let {
            // Activity scope makes this the same instance that other fragments of that activity
            // get; with no activity attached, the field stays unset.
            val editViewModel = ViewModelProvider(it)[NoteBookListEditViewModel::class.java]
            viewModel.editViewModel = editViewModel
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Safe calls skip the observer when no edit view model was stored; the fragment itself is
        // the lifecycle owner.
        viewModel.editViewModel?.isEditing?.observe(this) {

        }
    }

    private fun setupViewPagerAndTabLayout() {
        val adapter = JijinPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // This runs after the adapter is set so that the tabs exist before the loop below restyles
        // them and replaces their text.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val tabSize = adapter.count
        for (i in 0..tabSize) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.setBackgroundColor(Color.TRANSPARENT)
            // Each title comes from the enum entry at the same index, so Tab declaration order
            // must follow the adapter's page order.
            tab?.text = resources.getString(JijinPagerAdapter.Tab.values()[i].title)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    logger().setValue("tab").addArg(
                        "pos", tab.position
                    ).logClick()
                }
            }

        })
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_jijin_detail
    }

    override fun initVariableId(): Int {
        return 0
    }

}

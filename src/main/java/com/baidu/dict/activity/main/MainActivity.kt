package com.baidu.dict.activity.main

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.activity.main.tab.MainTabHelper
import com.baidu.dict.activity.main.tab.MainTabSelectedListener
import com.baidu.dict.audio.AudioMonitor
import com.baidu.dict.databinding.ActivityMainBinding
import com.baidu.dict.service.NightService
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.statistics.Logger
import com.baidu.kc.update.UpdateHelper
import com.baidu.rp.lib.base.BaseAACFragment
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import com.baidu.rp.lib.base.BaseFragment
import com.google.android.material.tabs.TabLayout

/**
 * The main screen: a pager of the MainTabHelper tabs (Home, Member, Course, Mine) under a tab bar.
 * Extras: TAB (tab type to show), subTab, url (routed), query (search).
 */
class MainActivity : BaseAACFragmentActivity<ActivityMainBinding, MainViewModel>() {

    companion object {

        val sUpdateHelper = UpdateHelper()

    }

    private lateinit var tabHelper: MainTabHelper

    private lateinit var pagerAdapter: MainPagerAdapter

    private var lastBackPressTime: Long = 0

    override fun initVariableId(): Int {
        return 2
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    private fun init() {
        viewModel.init(this)
    }

    private fun initView() {
        tabHelper = MainTabHelper(viewModel)
        pagerAdapter = MainPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = MainTabHelper.tabs.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in MainTabHelper.tabs.indices) {
            binding.tabLayout.getTabAt(i)?.customView = tabHelper.getTabView(i, this, this)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabChanged(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                val fragment = currentFragment()
                if (fragment is MainTabSelectedListener) {
                    fragment.onTabReselected()
                }
            }
        })
        onTabChanged(binding.viewPager.currentItem)

        viewModel.checkOfflineStatus()
    }

    private fun onTabChanged(position: Int) {
        val tab = MainTabHelper.tabs[position]
        tabHelper.onTabSelected(tab)
        if (tab == MainTabHelper.TAB_MINE) {
            viewModel.onMineTabSelected()
        }
    }

    /** Shows the tab of the given type (MainTabHelper.TAB_*); an unknown type is ignored. */
    fun showTab(tabType: String) {
        val index = MainTabHelper.tabs.indexOf(tabType.toUpperCase())
        if (index >= 0) {
            binding.viewPager.currentItem = index
        }
    }

    /** The fragment of the tab shown now, or null before it is created. */
    fun currentFragment(): androidx.fragment.app.Fragment? {
        return supportFragmentManager.findFragmentByTag(
            "android:switcher:" + binding.viewPager.id + ":" + binding.viewPager.currentItem)
    }

    override fun initData() {
        viewModel.handleMessage(intent.extras)
    }

    override fun initViewObservable() {
        viewModel.uc.showTabEvent.observe(this, Observer { tab -> if (tab != null) showTab(tab) })
        viewModel.routerLiveData.observe(this, Observer { url -> if (url != null) RouterUtils.router(this, url) })
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.disablePv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        init()
    }

    override fun finish() {
        super.finish()
        if (NightService.isRunning()) {
            stopService(Intent(this, NightService::class.java))
        }
        AudioMonitor.removeAduioServiceView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        sUpdateHelper.unregister(this)
    }

    override fun onBackPressed() {
        val currentItemFragment = currentFragment()
        if (currentItemFragment != null && currentItemFragment is BaseFragment && currentItemFragment.onBackPressed()) {
            return
        }
        if (currentItemFragment != null && currentItemFragment is BaseAACFragment<*,*> && currentItemFragment.onBackPressed()) {
            return
        }
        if (System.currentTimeMillis() - lastBackPressTime > 2500) {
            lastBackPressTime = System.currentTimeMillis()
            Toast.makeText(this, R.string.press_again_exit, Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        viewModel.handleMessage(intent.extras)
    }

}

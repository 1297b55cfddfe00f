/*
 * Main screen activity that builds the tabbed pager, passes incoming intents and links to the view
 * model, and reacts to the view model's LiveData events. onCreate runs initView before init. Audio
 * recognition goes through the permission dispatcher, and onRequestPermissionsResult forwards its
 * result back. finish stops NightService and removes the audio service view, while onDestroy
 * unregisters the shared update helper.
 */
package com.baidu.dict.activity.main

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.baidu.dict.BR
import com.baidu.dict.R
import com.baidu.dict.activity.main.tab.MainTabHelper
import com.baidu.dict.activity.main.tab.MainTabViewModel
import com.baidu.dict.activity.onRequestPermissionsResult
import com.baidu.dict.audio.AudioMonitor
import com.baidu.dict.databinding.ActivityMainBinding
import com.baidu.dict.fragment.course.CourseExternalViewModel
import com.baidu.dict.service.NightService
import com.baidu.dict.utils.Const
import com.baidu.dict.utils.qq.Util
import com.baidu.dict.viewcomponent.act.ActPopupComponent
import com.baidu.dict.viewcomponent.act.ActPopupViewModel
import com.baidu.dict.viewcomponent.act.spring.ActSpringUtils
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.update.UpdateHelper
import com.baidu.mobstat.StatService
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import com.google.android.material.tabs.TabLayout

/**
 * Hosts the four tab fragments (MainTabHelper.tabs: home, member, course, mine) in the view pager,
 * one custom tab view each in the tab layout. The TAB extra or the view model's tab event picks
 * the tab.
 */
class MainActivity : BaseAACFragmentActivity<ActivityMainBinding, MainViewModel>() {

    companion object {

        /**
         * Shared by every instance of the activity; each instance unregisters itself in onDestroy.
         */
        val sUpdateHelper = UpdateHelper()

    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always only warns.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Created in initView. The back-to-top observer can use it because LiveData delivers only once
     * the activity is started, which is after onCreate.
     */
    private lateinit var mTabHelper: MainTabHelper

    /**
     * Activity-scoped, so any fragment that asks a provider built on this activity gets the same
     * instance.
     */
    private val mTabViewModel: MainTabViewModel by lazy { ViewModelProvider(this).get(MainTabViewModel::class.java) }

    // data-binding variable id
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    private fun init() {
        viewModel.init(this)
    }

    private fun initView() {
        // The tab models read the red point that checkOfflineStatus sets.
        viewModel.checkOfflineStatus()
        mTabHelper = MainTabHelper(viewModel)

        binding.viewPager.adapter = MainPagerAdapter(this)
        // Keeps every tab page alive off screen, so switching tabs does not rebuild their
        // fragments.
        binding.viewPager.offscreenPageLimit = MainTabHelper.tabs.size
        // Creates one tab per adapter page; the loop below assumes that count matches
        // MainTabHelper.tabs, and the safe call skips any missing tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in MainTabHelper.tabs.indices) {
            binding.tabLayout.getTabAt(i)?.customView = mTabHelper.getTabView(i, this, this)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                mTabViewModel.onTabReselected(MainTabHelper.tabs[tab.position])
            }
        })
        // Adding the listener does not report the tab that is already selected, so the current
        // page is shown by hand.
        showTab(binding.viewPager.currentItem)
    }

    private fun showTab(index: Int) {
        val tab = MainTabHelper.tabs[index]
        // Only home and mine record a statistics event; every tab still reaches the helper below.
        when (tab) {
            MainTabHelper.TAB_HOME -> StatService.onEvent(this, "kMainHomePage", "首页-进入")
            MainTabHelper.TAB_MINE -> {
                StatService.onEvent(this, "kMainPerson", "个人中心页面-进入")
                viewModel.onMineTabSelected()
            }
        }
        mTabHelper.onTabSelected(tab)
    }

    /**
     * Selects the tab named HOME, MEMBER, COURSE or MINE; another name changes nothing.
     */
    private fun changeTab(tab: String) {
        val index = MainTabHelper.tabs.indexOf(tab)
        if (index >= 0) {
            // Jumps without the swipe animation. The pager then selects the matching tab, whose
            // listener calls showTab.
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    /**
     * Called by the dispatcher only once RECORD_AUDIO is held.
     */
    fun audioCheck() {
        viewModel.onVoiceRecogViewClick.execute()
    }

    fun onAudioDenied() {
        showSettingDialog()
    }

    /**
     * Opens this app's page in system settings so the user can grant the microphone there. Deny
     * just closes the dialog. Because it is not cancelable, back or an outside tap cannot close
     * it.
     */
    private fun showSettingDialog() {
        AlertDialog.Builder(this).setTitle("去设置").setPositiveButton(R.string.button_allow) { dialog, which ->
            val intent = Intent()
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }.setNegativeButton(R.string.button_deny) { dialog, which -> dialog.dismiss() }
                .setCancelable(false).setMessage(R.string.permission_audioRecord_setting).show()
    }


    override fun initData() {
        // Set first, so the view model has it before the intent extras and data are handled.
        viewModel.courseExternalViewModel = ViewModelProvider(this).get(CourseExternalViewModel::class.java)
        viewModel.handleMessage(intent.extras)
        // Only an intent that carries a data URI is routed.
        intent.data?.let { viewModel.handleRouter(this, it) }
    }

    override fun initViewObservable() {
        viewModel.uc.showTabEvent.observe(this, Observer { tab -> if (tab != null) changeTab(tab) })
        // Null or empty URLs are dropped.
        viewModel.routerLiveData.observe(this, Observer { url -> if (!url.isNullOrEmpty()) viewModel.handleRouter(this, Uri.parse(url)) })
        mTabViewModel.getHomeBackTop().observe(this, Observer { show -> mTabHelper.homeBackTop(show == true) })
        viewModel.getShowActSpringDialog().observe(this, Observer { ActSpringUtils.showSpringDialog(this) })
        viewModel.actPopupData.getData().observe(this, Observer { data ->
            val popup = data?.popup
            // A popup without an image URL is not shown.
            if (popup != null && !popup.img.isNullOrEmpty()) {
                ActPopupComponent(ViewComponentContext(this)).apply {
                    bindModel(ActPopupViewModel(popup))
                    show()
                }
            }
        })
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.disablePv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // Also checks for an update, through sUpdateHelper.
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
        // Exiting needs two presses within 2500 ms. For example, presses at 10000 and 12000 ms
        // exit. Presses at 10000 and 13000 ms only warn again, and the second press restarts the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime > 2500) {
            lastBackPressTime = System.currentTimeMillis()
            Toast.makeText(this, R.string.press_again_exit, Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Login and logout only record a statistics event, and only on RESULT_SUCCESS. Other
        // request codes are ignored.
        when (requestCode) {
            0 -> {
                if (resultCode == RESULT_OK && data != null && data.data != null) {
                    Util.getPath(this, data.data)
                }
            }
            Const.REQUEST_CODE_LOGIN -> if (resultCode == Const.RESULT_SUCCESS) {
                StatService.onEvent(this, "kSettingLogin", "点击账号按钮后登陆了账号")
            }
            Const.REQUEST_CODE_LOGOUT -> if (resultCode == Const.RESULT_SUCCESS) {
                StatService.onEvent(this, "kSettingLogout", "退出帐号")
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resolves to the dispatcher's two-argument extension, not to this override. It runs the
        // audio check or shows the settings dialog.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent see this one and not the launch
        // intent.
        setIntent(intent)
        // A new intent (MainNavigator, a notification, a link) can switch tabs or open a page.
        viewModel.handleMessage(intent.extras)
        intent.data?.let { viewModel.handleRouter(this, it) }
    }

}

/*
 * Drives a personal-center screen. It binds a layout, fills the navigation bar, and swaps an arrow
 * for a new-version icon when an update is available. It also reacts to events posted by
 * PersonCenterViewModel: it opens the logout activity, starts SMS login, opens feedback, sends
 * stat events, runs the storage-permission share flow and builds the banner. initData must run
 * before initView so the view model is initialised and its logger is parented to this fragment's
 * logger. Login and logout results return through onActivityResult, which refreshes the view or
 * the account state.
 */
package com.baidu.dict.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.LogoutActivity
import com.baidu.dict.activity.main.MainStatusBarUtils
import com.baidu.dict.databinding.FragmentMainPersonCenterItemBinding
import com.baidu.dict.network.model.common.BannerItem
import com.baidu.dict.share.ShareConfig
import com.baidu.dict.share.ShareDialog
import com.baidu.dict.utils.AppUpdateUtil
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.utils.PermissionUtils
import com.baidu.dict.utils.ShareUtils
import com.baidu.dict.utils.ViewConfig
import com.baidu.dict.viewcomponent.banner.BannerViewComponent
import com.baidu.dict.viewcomponent.banner.BannerViewModel
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.kc.ufo.UFOManager
import com.baidu.mobstat.StatService
import com.baidu.rp.lib.base.BaseAACFragment
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied

class PersonCenterItemFragment : BaseAACFragment<FragmentMainPersonCenterItemBinding,
        PersonCenterViewModel>() {

    companion object {
        /**
         * A null bundle leaves arguments unset, so the base class sees the fragment's default
         * arguments.
         */
        fun newInstance(bundle: Bundle?): PersonCenterItemFragment {
            val fragment = PersonCenterItemFragment()
            if (bundle != null)
                fragment.arguments = bundle
            return fragment
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.module = StatisticsModule.MINE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Statistics.logPv(this)
        //取到根view，用于动态修改padding
        val view = binding!!.root
        MainStatusBarUtils.updatePaddingTopStatusBar(view)
    }

    override fun initData() {
        // The view model is set up first and its logger is parented to this fragment's logger, so
        // later clicks and events log under this page; initView reads the view model afterwards.
        viewModel!!.initData()
        viewModel!!.logger.setParentLogger(logger())

        initView()
    }

    /**
     * This is also rerun from onActivityResult after a login, so the title, view-model view state
     * and update indicator are refreshed each time.
     */
    fun initView() {
        val backBtn =
            binding!!.layoutNavigationBar.findViewById<View>(R.id.layout_nav_back)
        backBtn.visibility = View.GONE
        val tvTitle =
            binding!!.layoutNavigationBar.findViewById<View>(R.id.tv_nav_title) as TextView
        tvTitle.setText(getString(R.string.person_center))
        viewModel!!.initView()
        //如果有新版本
        val updateUtil = AppUpdateUtil.getInstance(activity)

        // Exactly one of the two about-row indicators is visible: the arrow when up to date, the
        // icon when a newer version exists.
        if (updateUtil.isHaveNewVersion) {
            binding!!.aboutRightArrow.visibility = View.GONE
            binding!!.aboutRightIv.visibility = View.VISIBLE
        } else {
            binding!!.aboutRightArrow.visibility = View.VISIBLE
            binding!!.aboutRightIv.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightMode(activity)
        viewModel!!.onResume()
        // Text sizes and colours are reapplied on every resume, not only at creation, so any
        // changed ViewConfig values take effect when the user returns.
        viewConfig(mLayoutManager.rootView)
        // The share row is re-enabled here each time the page resumes.
        binding!!.layoutShare.isEnabled = true
    }

    /**
     * Sends the share stat event, then hands the share work to the view model. The resulting
     * bitmap comes back through the startShareActivity observer.
     */
    fun doShare() {
        StatService.onEvent(context, "kAboutShare", "关于-分享")
        viewModel!!.doShare()
        Statistics.logClick(Logger().setParentLogger(logger()).setValue("shareApp"))
    }

    private fun viewConfig(view: View) {
        ViewConfig.setTextSize(view, intArrayOf(R.id.tv_nav_title), ViewConfig.TEXT_SIZE_T4)
        ViewConfig.setTextSize(
            view, intArrayOf(
                R.id.tv_account, R.id.tv_course,
                R.id.tv_account_value, R.id.tv_offline,
                R.id.tv_feedback, R.id.tv_setting, R.id.tv_about, R.id.tv_share, R.id.tv_clear_history
            ), ViewConfig.TEXT_SIZE_T4
        )

        ViewConfig.setTextColor(
            view, intArrayOf(
                R.id.tv_nav_title, R.id.tv_account, R.id.tv_course, R.id.tv_offline, R.id.tv_feedback, R.id.tv_setting,
                R.id.tv_about, R.id.tv_share, R.id.tv_clear_history
            ), "#333333"
        )
        ViewConfig.setTextColor(view, intArrayOf(R.id.tv_account_value), "#999999")
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun storageCheck() {
        doShare()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onStorageDenied() {
        PermissionUtils.showSettingDialog(context, R.string.permission_setting, true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the PermissionsDispatcher helper, which calls storageCheck on
        // grant or onStorageDenied on denial.
        onRequestPermissionsResult(requestCode, grantResults)
    }


    override fun initViewObservable() {
        viewModel.uc.startActivityForResultEvent.observe(this, Observer { requestCode ->
            val intent = Intent()
            intent.setClass(activity, LogoutActivity::class.java)
            activity?.startActivityForResult(intent, requestCode)
        })
        viewModel.uc.passportLoginEvent.observe(this, Observer<Void> {
            val passport = PassportSDKManager(activity)
            passport.login("extra_login_with_sms")
        })
        viewModel.uc.ufoFeedbackEvent.observe(this, Observer<Void> {
            UFOManager.feedbackUserCenter(activity,AppConfig.ufoChannelId)
        })
        // The event payload is indexed at 0 and 1, so it must hold at least an event id and a
        // label.
        viewModel.uc.statServiceEvent.observe(this, Observer { strings -> StatService.onEvent(activity, strings[0], strings[1]) })
        viewModel.uc.permissionCheck.observe(this,Observer {
            // Goes through the permission-checked entry point instead of calling doShare directly,
            // so sharing waits for the storage grant.
            storageCheckWithPermissionCheck()
        })
        viewModel.uc.startShareActivity.observe(this, Observer { bitmap ->
            var shareImgPath= ShareUtils.saveImageData(context,bitmap)
            val shareConfig=ShareConfig()
            shareConfig.image = shareImgPath
            shareConfig.isPreviewImg = true
            activity?.let {
                ShareDialog(it).setShareConfig(shareConfig).setResultCallback { isSuccess, type ->
                    if (isSuccess) {
                        // Only successful shares are logged, tagged with the share type the dialog
                        // reports.
                        Statistics.logEvent(Logger().setParentLogger(logger()).setValue("shareAppSuc").addArg("element_type",type))
                    }
                }.show()
            }
        })
        // The banner is built only when both the response and its list are non-null; an empty list
        // still reaches setupBanner.
        viewModel.businessreader.data.observe(this, Observer { apiBusiness->
            apiBusiness?.let { it.list?.let { it1 ->
                setupBanner(it1)
            }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and other result codes fall through with no action.
        when (requestCode) {
            101 -> {
                // With request code 101 and result code 10, the event is logged and initView
                // reruns so the page reflects the new login.
                if (resultCode == 10) {
                    StatService.onEvent(activity, "kSettingLogin", "点击账号按钮后登陆了账号")
                    initView()
                }
            }
            102 -> {
                if (resultCode == 10) {
                    StatService.onEvent(activity, "kSettingLogout", "退出帐号")
                    // With request code 102 and result code 10, the view model rechecks its
                    // account state instead of rebuilding the view.
                    viewModel.checkSapiState()
                }
            }
        }
    }

    /**
     * Each data emission builds a fresh component, binds it to the adBaner root and gives it a
     * model whose logger is parented to this page.
     */
    fun setupBanner(banners: List<BannerItem>) {
        val componentBuilder = BannerViewComponent.Builder(ViewComponentContext(this))
        val bannerComponent = componentBuilder.build()
        val bannerViewBinding = binding!!.adBaner
        bannerComponent.bindView(bannerViewBinding.root)
        val bannerModel = BannerViewModel(banners)
        bannerModel.logger().setParentLogger(logger())
        bannerComponent.bindModel(bannerModel)
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_main_person_center_item
    }

    override fun initVariableId(): Int {
        return 13
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

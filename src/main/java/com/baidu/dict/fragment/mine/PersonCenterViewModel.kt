/*
 * Backs the personal-center screen's data binding. Observable fields hold the user's name, avatar,
 * membership badge and red-dot flags, and binding commands turn taps into navigation, login
 * prompts, logging or one-shot UI events that the view observes through uc. onResume calls
 * checkSapiState, which reads the current account session, fills in the name and avatar, and
 * either clears membership state or asks the presenter for member info. The presenter's reply
 * comes back through fetchedUserMemberInfo and is rendered by updateMemberInfo. Sharing downloads
 * an image on a background thread, and a handler that holds only a weak reference to the view
 * model posts the share event once the bitmap arrives.
 */
package com.baidu.dict.fragment.mine

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.baidu.dict.R
import com.baidu.dict.activity.AboutActivity
import com.baidu.dict.activity.CleanActivity
import com.baidu.dict.activity.LocalDbManageActivity
import com.baidu.dict.activity.SettingActivity
import com.baidu.dict.activity.course.order.my.CourseMyOrderActivity
import com.baidu.dict.network.model.UserPersonalPageV1
import com.baidu.dict.utils.AppUpdateUtil
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.utils.router.SchemeUtils
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.login.AccountManager
import com.baidu.kc.network.ErrorCode
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.widget.CommonDialog
import com.baidu.rp.lib.util.ImageUtil
import com.baidu.sapi2.SapiAccount
import com.baidu.sapi2.SapiAccountManager
import com.baidu.sapi2.shell.listener.WebAuthListener
import com.baidu.sapi2.shell.result.WebAuthResult
import java.lang.ref.WeakReference

class PersonCenterViewModel(application: Application) : BaseViewModel<BaseModel>(application), MinePresenter.MineContract {

    companion object {

        const val MSG_DOWNLOAD_IMG = 1

        /**
         * Holds the view model weakly so a pending message does not keep it alive. On the download
         * message it fires a statistics event and then the share event. It drops the message if
         * the view model is gone or the bitmap is null.
         */
        private class MyHandler(viewModel: PersonCenterViewModel) : Handler() {

            private var viewModelWrf: WeakReference<PersonCenterViewModel> = WeakReference(viewModel)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val viewModel = viewModelWrf.get()
                if (viewModel != null && msg.what == MSG_DOWNLOAD_IMG && viewModel.mShareImage != null) {
                    viewModel.uc.statServiceEvent.value = arrayOf("pcif_share", "2.5版本-个人中心-分享给朋友")
                    viewModel.uc.startShareActivity.value = viewModel.mShareImage
                }
            }
        }
    }

    /**
     * Written by the background download task and read by MyHandler. If the download yields null,
     * the handler fires no share event.
     */
    private var mShareImage: Bitmap? = null
    /**
     * Payment page URL from the latest member info. It is reset to null when logged out, and while
     * it is empty onAccountClick does nothing for a logged-in user.
     */
    private var memberPayUrl: String? = null
    private var presenter: MinePresenter = MinePresenter(this)
    var mIsLogin = ObservableField(false)
    /**
     * Handler() binds to the looper of the thread that constructs the view model, so the share
     * task's message is handled on that thread rather than the worker.
     */
    private var mHandler: MyHandler = MyHandler(this)

    var userAvatarData = ObservableField<String>()
    var userName = ObservableField<String>()

    var showMemberIcon = ObservableBoolean(false)
    var showMemberIconIsVip = ObservableBoolean(false)
    var userBtnText = ObservableField("立即开通")
    var isRedPointShowOfflineDownload = ObservableField(true)
    var isRedPointShowAbout = ObservableField(false)
    internal val logger: Logger = Logger()

    /**
     * Logged-out users trigger the login event. Logged-in users with a payment URL are routed
     * there, and the click is logged as reopen or open depending on VIP state.
     */
    var onAccountClick = BindingCommand<Any>(BindingAction {
        if (mIsLogin.get() == false) {
            uc.passportLoginEvent.call()
            logger.setValue("vipRegister").logClick()
        } else if (!TextUtils.isEmpty(memberPayUrl)) {
            RouterUtils.router(application.applicationContext, memberPayUrl!!)
            logger.setValue(if (showMemberIconIsVip.get()) "vipReopen" else "vipOpen").logClick()
        }
    })

    /**
     * Opens my-orders directly when logged in. Otherwise it starts a login and opens the orders
     * only from the success callback; the click is logged in both branches.
     */
    val onCourseClick = BindingCommand<Any>(BindingAction {
        if(AccountManager.getInstance() != null && AccountManager.getInstance().isLogin){
            startCourseMyOrderActivity()
            logger.setValue("myOrder").logClick()
        }else{
            if(AccountManager.getInstance() != null){
                AccountManager.getInstance().login(object : WebAuthListener() {
                    override fun onSuccess(webAuthResult: WebAuthResult) {
                        startCourseMyOrderActivity()
                    }

                    override fun onFailure(webAuthResult: WebAuthResult) {

                    }
                })
            }
            logger.setValue("myOrder").logClick()
        }
    })

    val onCollectClick = BindingCommand<Any>(BindingAction {
        RouterUtils.router(application, SchemeUtils.makeCollectScheme())
        logger.setValue("myCollect").logClick()
    })

    /**
     * Persists the click so that initView keeps the offline-download red dot hidden on later
     * visits, and hides it immediately for the current one.
     */
    var onDownloadClick = BindingCommand<Any>(BindingAction {
        uc.statServiceEvent.value = arrayOf("kToDownloadPage", "点击进入离线下载页")
        startActivity(LocalDbManageActivity::class.java)
        Persist.set(Persist.Keys.KEY_OFFLINE_PERSON_POINT_CLICK, true)
        isRedPointShowOfflineDownload.set(false)
        Statistics.logClick(Logger().setModule(StatisticsModule.MINE).setValue("offlineDownload"))
    })

    var onSettingClick = BindingCommand<Any>(BindingAction {
        startActivity(SettingActivity::class.java)
    })

    var onAboutClick = BindingCommand<Any>(BindingAction {
        startActivity(AboutActivity::class.java)
    })

    var onClearHistoryClick = BindingCommand<Any>(BindingAction {
        startActivity(CleanActivity::class.java)
    })

    var onFeedbackClick = BindingCommand<Any>(BindingAction {
        uc.statServiceEvent.value = arrayOf("kFeedback", "意见反馈页面")
        uc.ufoFeedbackEvent.call()
    })

    /**
     * Sharing starts only with a permission-check event; the image download itself begins in
     * doShare.
     */
    var onShareClick = BindingCommand<Any>(BindingAction {
        uc.permissionCheck.call()
    })

    var onLogoutClick = BindingCommand<Any>(BindingAction {
        uc.showLogoutDialog.call()
    })

    // downloads the share image in the background, then notifies the handler
    private var mShareImageTask = Runnable {
        // Runs on a worker thread. The result is handed over through mHandler so the LiveEvent
        // values are set on the handler's thread instead of here.
        mShareImage = ImageUtil.getBitmapFromNetWork("https://share-assets.example/app-share-0922.png")
        mHandler.sendEmptyMessage(MSG_DOWNLOAD_IMG)
    }

    var uc = UIChangeObservable()

    /**
     * Uses the configured course scheme when one is set, and falls back to the built-in order
     * activity when it is null or empty.
     */
    fun startCourseMyOrderActivity() {
        if(TextUtils.isEmpty(AppConfig.myCourseScheme)){
            startActivity(CourseMyOrderActivity::class.java)
        }else{
            RouterUtils.router(getApplication(),AppConfig.myCourseScheme)

        }
    }

    /**
     * The download red dot shows until the download entry has been clicked once; the about red dot
     * mirrors whether an update is available.
     */
    fun initView() {
        isRedPointShowOfflineDownload.set(
            !Persist.getBoolean(Persist.Keys.KEY_OFFLINE_PERSON_POINT_CLICK)
        )

        if (AppUpdateUtil.getInstance(getApplication()).isHaveNewVersion) {
            isRedPointShowAbout.set(true)
        } else {
            isRedPointShowAbout.set(false)
        }
    }

    /**
     * checked SAPI's Login state, if have , show the info.
     */
    fun checkSapiState() {
        // if login, show the user's info
        val session: SapiAccount? = SapiAccountManager.getInstance().session

        // if don't login, guide user to login
        if (null == session) {
            // Logged out: placeholder name, empty avatar, and null member info, so the badge hides
            // and the description falls back to the logged-out text.
            userName.set(getString(R.string.not_logged_in))
            userAvatarData.set("")
            updateMemberInfo(null)
        } else {
            userName.set(session.displayname)
            // Social accounts expose their portrait in a different field than regular accounts.
            val avatarUrl = if (session.isSocialAccount()) {
                session.socialPortrait
            } else {
                session.completePortrait
            }
            userAvatarData.set(avatarUrl)
            fetchMemberInfo()
        }
        // onAccountClick reads this flag to choose between the login prompt and the payment page.
        mIsLogin.set(session != null)
    }

    private fun fetchMemberInfo() {
        presenter.fetchUserMemberInfo()
    }

    /**
     * On any non-success code, a non-VIP placeholder with fixed promotional text is shown instead,
     * so the member card still renders with its highlight.
     */
    override fun fetchedUserMemberInfo(memberInfo: UserPersonalPageV1?, error: ErrorCode) {
        if (error == ErrorCode.SUCCESS) {
            updateMemberInfo(memberInfo)
        } else {
            val userMemberInfo = UserPersonalPageV1()
            userMemberInfo.isVip = 0
            userMemberInfo.subText = "会员畅享10万+精选课程"
            userMemberInfo.highlightText = "10万+"
            updateMemberInfo(userMemberInfo)
        }
    }

    private fun updateMemberInfo(data: UserPersonalPageV1?) {
        val bundle = HashMap<String, Any>()
        if (data != null) {
            //会员
            showMemberIconIsVip.set(data.isVip == 1)
            showMemberIcon.set(true)
            bundle.put("subText", data.subText)
            // highlightStart and highlightEnd are only present in the bundle when highlightText is
            // non-empty and found in subText.
            if (!TextUtils.isEmpty(data.highlightText)) {
                // Example: with the fallback subText "会员畅享10万+精选课程" and highlight "10万+", indexOf
                // gives 4 and the end is 4 + 4 = 8, which is one past the last highlighted
                // character.
                val startIndex = data.subText.indexOf(data.highlightText!!)
                if (startIndex >= 0) {
                    bundle.put("highlightStart", startIndex)
                    bundle.put("highlightEnd", startIndex + data.highlightText!!.length)
                }
            }
            // Button text and payment URL are copied as they are, so a null URL leaves the account
            // tap inert.
            userBtnText.set(data.buttonText)
            memberPayUrl = data.paymentPageUrl
        } else {
            //非会员
            bundle.put("subText", getString(R.string.not_logged_in_desc))
            userBtnText.set("立即开通")
            memberPayUrl = null
            showMemberIconIsVip.set(false)
            showMemberIcon.set(false)
        }
        //Ui变化
        uc.updateUserDesc.value = bundle
    }

    /**
     * Each call starts a new thread, and each finished download posts one message.
     */
    fun doShare() {
        val thread = Thread(mShareImageTask)
        thread.start()
    }

    fun showLogoutDialog(context: Context) {
        CommonDialog.Builder().build(context).setTitleText(R.string.logout)
            .setContent(context.getString(R.string.logout_tip))
            .setButtonText(R.string.cancel, R.string.logout)
            .setListener(object : CommonDialog.OnCommonDialogClick {
                // Confirm logs out the current account and validates the first remaining login
                // account, if there is one. It then removes the session from the list and
                // refreshes account info. Finally it re-reads state, so the screen shows either
                // the new session or the logged-out view.
                override fun onDialogRightClick() {
                    val session = SapiAccountManager.getInstance().session;
                    if (session != null) {
                        if (TextUtils.equals(session.uid, SapiAccountManager.getInstance().session.uid)) {
                            SapiAccountManager.getInstance().logout();
                            if(SapiAccountManager.getInstance().loginAccounts.size > 0){
                                SapiAccountManager.getInstance().validate(SapiAccountManager.getInstance().loginAccounts.get(0) as SapiAccount?);
                            }
                        }
                        SapiAccountManager.getInstance().removeLoginAccount(session)
                        AccountManager.getInstance()?.updateAccountInfo()

                        checkSapiState()
                    }
                }

                override fun onDialogLeftClick() {

                }
            }).show()
    }

    /***
     * initialize the data of PersonCenterView;
     */
    fun initData() {
    }

    /***
     * uc 事件定义
     */
    inner class UIChangeObservable {
        //startActivity
        var startActivityForResultEvent = SingleLiveEvent<Int>()
        var passportLoginEvent = SingleLiveEvent<Void>()
        var ufoFeedbackEvent = SingleLiveEvent<Void>()
        var statServiceEvent = SingleLiveEvent<Array<String>>()
        var permissionCheck = SingleLiveEvent<Void>()
        var startShareActivity = SingleLiveEvent<Bitmap>()
        var showLogoutDialog = SingleLiveEvent<Void>()
        /**
         * Carries subText, plus highlightStart and highlightEnd only when a highlight was found.
         */
        var updateUserDesc = SingleLiveEvent<Map<String, Any?>>()
    }

    /**
     * Refreshes login and member state on every resume, so a login or logout made elsewhere shows
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        checkSapiState()
    }

}

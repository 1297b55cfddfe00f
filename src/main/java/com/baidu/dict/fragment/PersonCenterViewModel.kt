/*
 * Backs a personal-center screen: it shows the Sapi login state through accountValue, shows or
 * hides a red dot from a persisted flag, and turns clicks into activity launches or one-shot
 * events in uc that the view observes. initData should run first, because the handler it creates
 * receives the later login re-checks and the share result. Without it, those sends are skipped by
 * the safe calls. Sharing downloads an image on a worker thread into mShareImage and then posts
 * MSG_DOWNLOAD_IMG. The handler then publishes a statistics event and the bitmap for the share
 * screen.
 */
package com.baidu.dict.fragment

import android.app.Application
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import androidx.databinding.ObservableField
import com.baidu.dict.R
import com.baidu.dict.activity.AboutActivity
import com.baidu.dict.activity.CleanActivity
import com.baidu.dict.activity.LocalDbManageActivity
import com.baidu.dict.activity.SettingActivity
import com.baidu.dict.activity.course.order.my.CourseMyOrderActivity
import com.baidu.dict.model.business.BusinessModel
import com.baidu.dict.network.model.ApiBusiness
import com.baidu.dict.utils.Const
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.login.AccountManager
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.util.ImageUtil
import com.baidu.sapi2.SapiAccountManager
import com.baidu.sapi2.shell.listener.WebAuthListener
import com.baidu.sapi2.shell.result.WebAuthResult

class PersonCenterViewModel constructor(application: Application) :
    BaseViewModel<BaseModel>(application) {

    private val TAG = "PersonCenterViewModel"
    /**
     * Message codes the handler callback checks in msg.what to pick between publishing the share
     * image and re-checking login.
     */
    private val MSG_DOWNLOAD_IMG = 1
    private val MSG_CHECK_LOGIN = 2
    private var mHandler: Handler? = null
    /**
     * Written only by checkSapiState. onAccountClick reads it to choose between the logout request
     * and a new login.
     */
    private var mIsLogin: Boolean = false
    /**
     * Assigned on the worker thread in mShareImageTask and read in the handler after
     * MSG_DOWNLOAD_IMG arrives.
     */
    private var mShareImage: Bitmap? = null

    var accountValue: ObservableField<String> = ObservableField()
    /**
     * Starts as true, so the dot shows until initView reads the persisted click flag.
     */
    var isRedPointShow:ObservableField<Boolean> = ObservableField(true)
    private val businessModel = BusinessModel()

    fun initData() {
        // The handler is created before any call that may post to it. checkSapiState fills
        // accountValue at once, and loadData fills the data read through businessreader.
        initHandler()
        checkSapiState()
        businessModel.loadData()
    }

    fun initView(){
        // onDownloadClick stores this flag, so once the download page has been opened the dot
        // stays hidden on later visits.
        if(Persist.getBoolean(Persist.Keys.KEY_OFFLINE_PERSON_POINT_CLICK)){
            isRedPointShow?.set(false)
        }else{
            isRedPointShow?.set(true)
        }
    }


    fun initHandler() {
        // A Handler built with only a callback uses the Looper of the calling thread. Messages
        // from the share thread are therefore handled on that thread.
        mHandler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == MSG_CHECK_LOGIN) {
                    // Re-reads the session after a login attempt so mIsLogin and accountValue
                    // catch up.
                    checkSapiState()
                    if (!mIsLogin) {
                        mHandler?.sendEmptyMessageDelayed(0, 500)
                    }
                } else if (msg.what == MSG_DOWNLOAD_IMG && mShareImage != null) {
                    uc.statServiceEvent.value = arrayOf("pcif_share",
                        "2.5版本-个人中心-分享给朋友")
                    uc.startShareActivity.value = mShareImage
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false
            }
        })
    }

    //检查登录情况
    fun checkSapiState() {
        val mAccountManager = SapiAccountManager.getInstance()
        val session = mAccountManager.session
        // A null session counts as logged out and shows the not_logged_in text. Otherwise the
        // session's display name is shown.
        mIsLogin = if (session == null) {
            accountValue.set(getString(R.string.not_logged_in))
            false
        } else {
            accountValue.set(session.displayname)
            true
        }
    }

    /**
     * The reader comes from businessModel, which loadData fills during initData.
     */
    val businessreader: AsyncData<ApiBusiness, String>.Reader
        get() = businessModel.getMainReader()

    fun doShare() {
        // Runs the blocking network fetch off the calling thread. Each call starts a new thread.
        Thread(mShareImageTask).start()
    }

    private val mShareImageTask = Runnable {
        mShareImage = ImageUtil.getBitmapFromNetWork("https://cdn.example/app-share-0922.png")
        // The message is sent after mShareImage is assigned, so the handler sees the bitmap.
        mHandler?.sendEmptyMessage(MSG_DOWNLOAD_IMG)
    }

    override fun onResume(){
        super.onResume()
        // Refreshes the account text when the screen comes back, for example after a login or
        // logout screen closes.
        checkSapiState();

    }

    /**
     * One-shot events for the view, which performs the UI work that needs an Activity.
     */
    inner class UIChangeObservable {
        //用户账户登录有关barr
        var startActivityForResultEvent: SingleLiveEvent<Int> = SingleLiveEvent()
        var passportLoginEvent: SingleLiveEvent<Void> = SingleLiveEvent()
        //意见反馈
        var ufoFeedbackEvent: SingleLiveEvent<Void> = SingleLiveEvent()
        //统计相关
        var statServiceEvent: SingleLiveEvent<Array<String>> = SingleLiveEvent()
        var permissionCheck: SingleLiveEvent<Void> = SingleLiveEvent()
        var startShareActivity: SingleLiveEvent<Bitmap> = SingleLiveEvent()
    }

    var uc: UIChangeObservable = UIChangeObservable()

    //点击事件
    internal val logger = Logger()

    var onAccountClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // When logged in, the view gets REQUEST_CODE_LOGOUT as a request code. Otherwise it
            // starts login and queues a session re-check 5000 ms later.
            if (mIsLogin) {
                //已登陆，查看个人信息
                uc.startActivityForResultEvent.value = Const.REQUEST_CODE_LOGOUT
            } else {
                //未登陆，登陆
                uc.passportLoginEvent.call()
                //如果5秒钟还未登陆成功，默认用户可能放弃登陆，mHandler不再尝试登陆
                mHandler?.sendEmptyMessageDelayed(MSG_CHECK_LOGIN, 5000)
            }
        }
    })

    val onCourseClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // This branch checks AccountManager login, not the Sapi session behind mIsLogin. The
            // orders page opens only from onSuccess, and a failed login does nothing. The click is
            // logged in both branches.
            if (AccountManager.getInstance() != null && AccountManager.getInstance().isLogin) {
                startActivity(CourseMyOrderActivity::class.java)
                logger.setValue("myOrder").logClick()
            } else {
                if (AccountManager.getInstance() != null) {
                    AccountManager.getInstance()
                        .login(object : WebAuthListener() {
                            override fun onFailure(webAuthResult: WebAuthResult) {
                            }

                            override fun onSuccess(webAuthResult: WebAuthResult) {
                                startActivity(CourseMyOrderActivity::class.java)
                            }
                        })
                }
                logger.setValue("myOrder").logClick()
                return
            }
        }
    })

    var onFaceClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            //todo 头像点击

        }
    })

    //离线下载
    var onDownloadClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            uc.statServiceEvent.value = arrayOf("kToDownloadPage", "点击进入离线下载页")
            startActivity(LocalDbManageActivity::class.java)
            // The flag is stored before the dot is hidden, so the next initView also keeps the dot
            // hidden.
            Persist.set(Persist.Keys.KEY_OFFLINE_PERSON_POINT_CLICK, true)
            isRedPointShow.set(false)
            Statistics.logClick(Logger().setModule(StatisticsModule.MINE)
                .setValue("offlineDownload"))
        }
    })

    //设置
    var onSettingClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            startActivity(SettingActivity::class.java)
        }
    })

    //关于我们
    var onAboutClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            startActivity(AboutActivity::class.java)
        }
    })

    //清除浏览历史
    var onClearHistoryClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            startActivity(CleanActivity::class.java)
        }
    })

    //意见反馈
    var onFeedbackClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            uc.statServiceEvent.value= arrayOf("kFeedback", "意见反馈页面")
            uc.ufoFeedbackEvent.call()
        }
    })

    //分享内容
    var onShareClick = BindingCommand<Any>(object : BindingAction {
        // Only the permission check is requested here. The image download starts in doShare.
        override fun call() {
            //权限检查
            uc.permissionCheck.call()
        }
    })
}

package com.baidu.dict.activity.main

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.activity.MainViewModel
import com.baidu.dict.audio.AudioMonitor
import com.baidu.dict.databinding.ActivityMainBinding
import com.baidu.dict.fragment.DictItemFragment
import com.baidu.dict.fragment.FeedItemFragment
import com.baidu.dict.fragment.NotebookItemFragment
import com.baidu.dict.fragment.PersonCenterItemFragment
import com.baidu.dict.service.NightService
import com.baidu.dict.utils.CheckAudioPermission
import com.baidu.dict.utils.qq.Util
import com.baidu.dict.widget.VoiceRecogView
import com.baidu.kc.statistics.Logger
import com.baidu.kc.update.UpdateHelper
import com.baidu.mobstat.StatService
import com.baidu.rp.lib.base.BaseAACFragment
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import com.baidu.rp.lib.base.BaseFragment

/**
 * Hosts four tab fragments in R.id.container. The speech tab has no fragment: it only drives the
 * voice recognition view by touch.
 */
class MainActivity : BaseAACFragmentActivity<ActivityMainBinding, MainViewModel>() {

    companion object {

        const val TAB_ITEM_DICT_INDEX = 0

        const val TAB_ITEM_DISCOVER_INDEX = 1

        /**
         * showFragment has no branch for this index, so passing it changes nothing.
         */
        const val TAB_ITEM_SPEECH_INDEX = 2

        const val TAB_ITEM_VOCAB_INDEX = 3

        const val TAB_ITEM_PERSON_CENTER_INDEX = 4

        /**
         * Shared by every instance through the companion object, so each activity unregisters
         * itself in onDestroy.
         */
        val sUpdateHelper = UpdateHelper()

    }

    private var mCurrentTabItem: View? = null

    private var mCurrentItemFragment: Fragment? = null

    private var lastBackPressTime: Long = 0

    private var mFeedItemFragment: FeedItemFragment? = null
    private var mDictItemFragment: DictItemFragment? = null
    private var mNotebookItemFragment: NotebookItemFragment? = null
    private var mPersonCenterFragment : PersonCenterItemFragment? = null

    // data-binding variable id
    override fun initVariableId(): Int {
        return 2
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    private fun init() {
        viewModel.init(this)
    }

    /**
     * Must run before any showFragment call: it sets mFragmentManager and the tab fragments, which
     * showFragment dereferences with !!.
     */
    private fun initFragments() {
        mFragmentManager = supportFragmentManager
        mDictItemFragment = DictItemFragment.newInstance(null)
        mNotebookItemFragment = NotebookItemFragment.newInstance(null)
        mPersonCenterFragment = PersonCenterItemFragment.newInstance(null)
        mFeedItemFragment = FeedItemFragment.newInstance(null)
    }

    private fun initView() {
        showFragment(TAB_ITEM_DICT_INDEX)

        binding.tabItemSpeech.setOnTouchListener { view, event -> onItemSpeedTouch(view, event) }

        viewModel.checkOfflineStatus()
    }

    /**
     * Every touch event is forwarded to the voice view, not just ACTION_DOWN. Returns false when
     * the layout has no voice view.
     */
    private fun onItemSpeedTouch(view: View, event: MotionEvent): Boolean {
        var consume = false
        // pause audiomonitor
        AudioMonitor.pausePlayer()
        // voice recog part
        if (binding.voiceRecogView != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (CheckAudioPermission.isHasPermission(this)) {
                    (binding.voiceRecogView!! as VoiceRecogView).show()
                } else {
                    // Without permission the view is shown later, from the permission result, and
                    // only if it is granted.
                    audioCheckWithPermissionCheck()
                }
                StatService.onEvent(this, "kVoice", "首页点击语音按钮")
            }
            consume = (binding.voiceRecogView!! as VoiceRecogView).onViceStartTouch(view, event)
        }
        return consume
    }

    /**
     * Only the first call for a tab adds its fragment. Later switches hide the old one and show
     * the new one, so tab state survives. Choosing the current tab again just shows and reselects
     * it.
     */
    private fun showFragment(index: Int) {
        var visibleItem: View? = null
        var newFragment: Fragment? = null
        when (index) {
            TAB_ITEM_DICT_INDEX -> {
                StatService.onEvent(this, "kMainHomePage", "首页-进入")
                visibleItem = binding.tabItemDict
                newFragment = mDictItemFragment
            }
            TAB_ITEM_DISCOVER_INDEX -> {
                StatService.onEvent(this, "kMainDiscover", "发现页面-进入")
                visibleItem = binding.tabItemDiscover
                newFragment = mFeedItemFragment
            }
            TAB_ITEM_VOCAB_INDEX -> {
                StatService.onEvent(this, "kMainNootbook", "生词本页面-进入")
                visibleItem = binding.tabItemVocab
                newFragment = mNotebookItemFragment
            }
            TAB_ITEM_PERSON_CENTER_INDEX -> {
                StatService.onEvent(this, "kMainPerson", "个人中心页面-进入")
                visibleItem = binding.tabItemPersonCenter
                newFragment = mPersonCenterFragment
            }
            else -> {
            }
        }
        if (visibleItem != null) {
            val trans = mFragmentManager!!.beginTransaction()
            // First call: there is no previous tab to deselect or fragment to hide.
            if (mCurrentTabItem == null) {
                mCurrentTabItem = visibleItem
                mCurrentItemFragment = newFragment
            } else if (mCurrentTabItem != visibleItem) {
                mCurrentTabItem!!.isSelected = false
                mCurrentTabItem = visibleItem
                if (mCurrentItemFragment != null) {
                    trans.hide(mCurrentItemFragment!!)
                }
                mCurrentItemFragment = newFragment
            }
            mCurrentTabItem!!.setSelected(true)
            if (!mCurrentItemFragment!!.isAdded) {
                trans.add(R.id.container, mCurrentItemFragment!!)
            }
            trans.show(mCurrentItemFragment!!)

            // Refreshes the notebook on each return once it has been set up. Its first setup is
            // left to the fragment itself.
            if (mCurrentItemFragment == mNotebookItemFragment && mCurrentItemFragment is BaseFragment) {
                if ((mCurrentItemFragment as BaseFragment).isInited) {
                    mNotebookItemFragment!!.initData()
                }

            }
            if (mCurrentItemFragment == mPersonCenterFragment && mCurrentItemFragment is BaseAACFragment<*, *>){
                if ((mCurrentItemFragment as BaseAACFragment<* ,* >).isInited){
                    mPersonCenterFragment!!.initView()
                }
            }


            // All hide, add and show steps go into this one commit.
            trans.commit()
        }
    }


    fun audioCheck() {
        (binding.voiceRecogView!! as VoiceRecogView).show()
    }

    fun onAudioDenied() {
        showSettingDialog()
    }

    private fun showSettingDialog() {
        // Not cancelable, so the user must choose allow or deny.
        AlertDialog.Builder(this).setTitle("去设置").setPositiveButton(R.string.button_allow) { dialog, which ->
            val intent = Intent()
            // Opens this package's app details page in settings, where the microphone permission
            // can be granted.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }.setNegativeButton(R.string.button_deny) { dialog, which -> dialog.dismiss() }
                .setCancelable(false).setMessage(R.string.permission_audioRecord_setting).show()
    }


    override fun initData() {
        initFragments()
        viewModel.handleMessage(intent.extras)
    }

    override fun initViewObservable() {
        // A null tab index would throw here.
        viewModel.uc.showFragmentEvent.observe(this, Observer { integer -> showFragment(integer!!) })
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Page-view logging is turned off for this activity.
        logger.disablePv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        init()

        sUpdateHelper.checkUpdate(this, true, true, null)
    }

    override fun finish() {
        super.finish()
        // Done in finish rather than onDestroy, so the service is stopped only when the activity
        // is closed, not on a configuration-change destroy.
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
        // The visible fragment may consume back first. Both base fragment types are checked.
        if (mCurrentItemFragment != null && mCurrentItemFragment is BaseFragment && (mCurrentItemFragment as BaseFragment).onBackPressed()) {
            return
        }
        if (mCurrentItemFragment != null && mCurrentItemFragment is BaseAACFragment<*,*> && (mCurrentItemFragment as BaseAACFragment<*,*>).onBackPressed()) {
            return
        }
        // Two presses within 2500 ms exit. A press at t shows the toast. One at t+2000 exits. One
        // at t+3000 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2500) {
            lastBackPressTime = System.currentTimeMillis()
            Toast.makeText(this, R.string.press_again_exit, Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            0 -> {
                if (resultCode == RESULT_OK && data != null && data.data != null) {
                    Util.getPath(this, data.data)
                }
            }
            // After login, the notebook is rebuilt only if it is the visible tab.
            101 -> if (resultCode == 10) {
                StatService.onEvent(this, "kSettingLogin", "点击账号按钮后登陆了账号")
                if (mCurrentItemFragment === mNotebookItemFragment) {
                    mNotebookItemFragment!!.initView()
                }
            }
            102 -> if (resultCode == 10) {
                StatService.onEvent(this, "kSettingLogout", "退出帐号")
            }
            // Runs for any result code.
            103 -> mNotebookItemFragment!!.initViewForOnBack()
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the dispatcher, which acts only on its own audio request code.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (mCurrentItemFragment === mDictItemFragment) {
            val handler = Handler()
            // The visible fragment is checked when focus changes. The dict fragment is told 300 ms
            // later, even if the tab has changed by then.
            handler.postDelayed({ mDictItemFragment!!.onWindowFocus(hasFocus) }, 300)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent can switch tabs and defaults to the dict tab when no index is given.
        showFragment(intent.getIntExtra("intent_fragment_index", TAB_ITEM_DICT_INDEX))
        // hide
        if (binding.voiceRecogView != null) {
            binding.voiceRecogView!!.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the visible fragment gets this extra onPause. Hidden tabs do not.
        if (mCurrentItemFragment != null) {
            mCurrentItemFragment!!.onPause()
        }
    }

}

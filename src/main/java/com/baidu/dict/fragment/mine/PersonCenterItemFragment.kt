/*
 * A fragment for the personal center screen that turns one-off events from PersonCenterViewModel
 * into Android actions: starting the logout screen, Passport SMS login, feedback, analytics calls,
 * sharing, the logout dialog and the colored status text. Setup runs in initData, which loads the
 * view model's data, links its logger to the fragment's logger and then builds the view. Sharing
 * asks for storage access first and then calls back into the view model, which returns image data
 * for the share dialog. Login and logout results come back through onActivityResult and trigger a
 * refresh.
 */
package com.baidu.dict.fragment.mine

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.dict.R
import com.baidu.dict.activity.LogoutActivity
import com.baidu.dict.databinding.FragmentMainPersonCenterItemBinding
import com.baidu.dict.share.ShareConfig
import com.baidu.dict.share.ShareDialog
import com.baidu.dict.utils.Const
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.utils.PermissionUtils
import com.baidu.dict.utils.ShareUtils
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.kc.ufo.UFOManager
import com.baidu.mobstat.StatService
import com.baidu.rp.lib.base.BaseAACFragment

class PersonCenterItemFragment :
        BaseAACFragment<FragmentMainPersonCenterItemBinding, PersonCenterViewModel>() {
    companion object {
        /**
         * With a null bundle the fragment's arguments are left unset.
         */
        fun newInstance(bundle: Bundle?): PersonCenterItemFragment {
            val fragment = PersonCenterItemFragment()
            if (null != bundle) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.MINE).withPv()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
        viewModel.initData()
        // The view model's clicks and events are logged under this fragment's page logger.
        viewModel.logger.setParentLogger(logger())
        // The view is built only after initData, so it shows the data that was just loaded.
        initView()
    }

    fun initView() {
        viewModel.initView()
    }

    override fun onResume() {
        super.onResume()
        // The light status bar mode is applied again each time the fragment comes back to the
        // foreground.
        StatusBarUtil.setLightMode(activity)
    }

    fun doShare() {
        StatService.onEvent(context, "kAboutShare", "关于-分享")
        viewModel.doShare()
        Statistics.logClick(Logger().setParentLogger(logger()).setValue("shareApp"))
    }

    /**
     * Runs once storage access has been settled and goes straight on to sharing.
     */
    fun storageCheck() {
        doShare()
    }

    fun onStorageDenied() {
        PermissionUtils.showSettingDialog(context, R.string.permission_setting, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on to the two-argument overload, which handles
        // the storage grant or denial.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun initViewObservable() {
        // The event value is used as the request code, so the result comes back to
        // onActivityResult under that code.
        viewModel.uc.startActivityForResultEvent.observe(this, androidx.lifecycle.Observer {
            val intent = Intent()
            if (null != activity) {
                intent.setClass(activity!!, LogoutActivity::class.java)
            }
            if (null != activity) {
                activity?.startActivityForResult(intent, it)
            }
        })

        viewModel.uc.passportLoginEvent.observe(this, androidx.lifecycle.Observer {
            // A new PassportSDKManager is made for each login event, and a successful SMS login
            // makes the view model re-read the login state.
            val passport = PassportSDKManager(activity)
            passport.setI(object : PassportSDKManager.StateChangeListener {
                override fun loginSuccess() {
                    viewModel.checkSapiState()
                }
            })
            passport.login("extra_login_with_sms")
        })

        viewModel.uc.ufoFeedbackEvent.observe(this, androidx.lifecycle.Observer {
            //反馈页面
            UFOManager.feedbackUserCenter(activity, AppConfig.ufoChannelId)
        })

        viewModel.uc.statServiceEvent.observe(this, androidx.lifecycle.Observer {
            // The payload must hold at least two strings: the event id at index 0 and its label at
            // index 1.
            StatService.onEvent(activity, it[0], it[1])
        })

        viewModel.uc.permissionCheck.observe(this, androidx.lifecycle.Observer {
            showStorageRationale()
        })

        viewModel.uc.startShareActivity.observe(this, androidx.lifecycle.Observer {

            // The image data is saved first, and its path goes to the share dialog with preview
            // turned on.
            val path = ShareUtils.saveImageData(context, it)
            val shareConfig = ShareConfig()
            shareConfig.image = path
            shareConfig.isPreviewImg = true

            activity?.let { it1 ->
                ShareDialog(it1).setShareConfig(shareConfig)
                        .setResultCallback { success, type ->
                            if (success) {
                                // Only successful shares are logged, tagged with the share type
                                // the dialog reports.
                                Statistics.logEvent(Logger().setParentLogger(logger())
                                        .setValue("shareAppSuc")
                                        .addArg("element_type", type))
                            }
                        }.show()
            }
        })
        viewModel.uc.showLogoutDialog.observe(this, androidx.lifecycle.Observer {
            // If the fragment is detached, context is null and the dialog is skipped.
            context?.let { it1 ->
                viewModel.showLogoutDialog(it1)
            }

        })

        viewModel.uc.updateUserDesc.observe(this, androidx.lifecycle.Observer { map ->
            var spanned: SpannableString = SpannableString(map["subText"] as CharSequence)
            // subText must be present. Coloring happens only when both highlight bounds are Ints.
            // For example, start 2 and end 5 color characters 2 to 4. With the exclusive-exclusive
            // flag, text inserted at either edge of the span is not colored.
            val start: Int? = map["highlightStart"] as? Int
            if (null != start) {
                val end: Int? = map["highlightEnd"] as? Int
                if (null != end) {
                    val color = Color.parseColor("#F7603E")
                    spanned.setSpan(
                            ForegroundColorSpan(color),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // If either bound is missing, the text is shown without any color.
            binding.userStatus.text = spanned
        })
    }

    /**
     * If either storage permission is missing, a rationale dialog is shown first. Its continue
     * button starts the permission request, and deny only closes the dialog, so nothing is shared.
     * The dialog cannot be cancelled, so the user has to pick one of the two buttons.
     */
    fun showStorageRationale() {
        //storage权限没通过就重新申请一下
        if (!permissions.dispatcher.PermissionUtils.hasSelfPermissions(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AlertDialog.Builder(context)
                    .setTitle(R.string.permission_storage_title)
                    .setMessage(R.string.permission_storage_msg)
                    .setPositiveButton(R.string.continue_btn) { dialog, which ->
                        this@PersonCenterItemFragment.storageCheckWithPermissionCheck()
                    }
                    .setNegativeButton(R.string.button_deny) { dialog, button ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
                    .getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        } else {
            // With both permissions already held, the rationale step is skipped.
            storageCheckWithPermissionCheck()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101: login request, 102: logout request; result code 10 means success
        when (requestCode) {
            Const.REQUEST_CODE_LOGIN -> {
                if (resultCode == Const.RESULT_SUCCESS) {
                    StatService.onEvent(activity, "kSettingLogin", "点击账号按钮后登陆了账号")
                    initView()
                }
            }
            Const.REQUEST_CODE_LOGOUT -> {
                if (resultCode == Const.RESULT_SUCCESS) {
                    StatService.onEvent(activity, "kSettingLogout", "退出帐号");
                    viewModel.checkSapiState()
                }
            }
        }
    }

    override fun supportTintStatusBar(): Boolean {
        // Opts this screen into status bar tinting from the base fragment.
        return true
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_main_person_center_item
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return 19
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

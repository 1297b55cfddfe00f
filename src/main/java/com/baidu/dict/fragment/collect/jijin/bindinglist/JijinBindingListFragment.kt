/*
 * Shows one jijin list, chosen by the type string given to newInstance, and loads it only while a
 * login session exists. The type goes through the arguments into type in initData, then to
 * loadData on every resume and retry click. uiStateChangedEvent switches between content, empty,
 * loading and error views. Without a session, checkSapiState builds a login prompt once, and later
 * resumes only show or hide it.
 */
package com.baidu.dict.fragment.collect.jijin.bindinglist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentJijinBindingDetailBinding
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.viewcomponent.load.LoadErrorViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.kc.framework.base.BaseAACLayoutManager
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.sapi2.SapiAccountManager

class JijinBindingListFragment :
    BaseFragment<FragmentJijinBindingDetailBinding, JijinBindingListViewModel>() {

    /**
     * List type from the arguments; null if missing or not a String, and passed to loadData as is.
     */
    var type : String? = null

    /**
     * Model of the login prompt; null until the first logged-out check, then reused so the prompt
     * view is inflated only once.
     */
    var errorViewModel: LoadViewModel? = null

    companion object {
        fun newInstance(type: String): JijinBindingListFragment {
            val args = Bundle()
            // This key must match the one read in initData and addLoggerParamsBeforeCreate.
            args.putString("param_jijin_list_type", type)
            val fragment = JijinBindingListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_jijin_binding_detail
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initData() {
        type = arguments?.get("param_jijin_list_type") as? String
        mLayoutManager.setViewsBgColor(R.color.common_color_F5F5F5)
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so coming back logged in loads the list; while logged out
        // the prompt shows and nothing loads.
        if (checkSapiState()) {
            // Hides a prompt left visible by an earlier logged-out resume.
            errorViewModel?.setShow(false)
            viewModel.loadData(type, false)
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Reads the argument directly, so the logged element type does not depend on initData
        // having run.
        logger.setModule(StatisticsModule.VARIOUS_DETAIL)
            .addArg("element_type", arguments?.get("param_jijin_list_type") as? String)
    }

    override fun initViewObservable() {
        // Any other value, including null, leaves the current view unchanged.
        viewModel.uc.uiStateChangedEvent.observe(this, Observer { viewType: BaseAACLayoutManager.ViewType? ->
            when (viewType) {
                BaseAACLayoutManager.ViewType.NORMAL -> showContentView()
                BaseAACLayoutManager.ViewType.EMPTY -> showEmptyView()
                BaseAACLayoutManager.ViewType.LOADING -> showLoadingView()
                BaseAACLayoutManager.ViewType.ERROR -> showErrorView()
                else -> {
                }
            }
        })
    }

    override fun onErrorViewClicked() {
        viewModel.loadData(type)
    }

    override fun onEmptyViewClicked() {
        viewModel.loadData(type)
    }

    // Without a login session, shows a login prompt instead of the list.
    private fun checkSapiState(): Boolean {
        // Detached from an activity: no prompt, no load.
        activity ?: return false
        val sapiAccountManager: SapiAccountManager = SapiAccountManager.getInstance()
        if (sapiAccountManager.session == null) {
            // Prompt already built: just show it again.
            if (errorViewModel != null) {
                errorViewModel?.setShow(true)
                return false
            }
            val errorViewComponent = LoadErrorViewComponent(ViewComponentContext(this))
            errorViewComponent.createView(
                layoutInflater,
                binding.root as ViewGroup,
                true
            )
            errorViewModel = LoadViewModel().apply {
                backGroundColor = resources.getColor(R.color.common_color_F5F5F5)
                content = resources.getString(R.string.login_for_jijin)
                icon = resources.getDrawable(R.drawable.ic_no_login,null)
                btnTxt = resources.getString(R.string.login)
                // Each click starts a login with a new PassportSDKManager; success only hides the
                // prompt, and loading is left to onResume's session check.
                clickEvent.observe(
                    this@JijinBindingListFragment,
                    Observer {
                        val pDSDKManager = PassportSDKManager(activity as Context)
                        pDSDKManager.setI(object : PassportSDKManager.StateChangeListener {
                            override fun loginSuccess() {
                                setShow(false)
                            }
                        })
                        pDSDKManager.login("extra_login_with_username")
                    })
                errorViewComponent.bindModel(this)
            }
            // Page view is logged only when the prompt is first built, not on later logged-out
            // resumes.
            logger().logPagePv()
            return false
        } else {
            return true
        }
    }
}

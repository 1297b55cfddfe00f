/*
 * Shows the user's list of note books, but only while an account session exists. On each resume,
 * checkSapiState either shows a login prompt or hides it and loads the list if the view model has
 * no data yet. Create, rename, delete, batch-move and batch-delete results from the operate model,
 * along with the shared vocabulary-collect flag, all trigger a reload. A status observer picks the
 * content, loading, empty or error view, and logging out clears the data.
 */
package com.baidu.dict.fragment.notebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentNoteBooksBinding
import com.baidu.dict.model.notebook.NoteBookOperateModel
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.viewcomponent.load.LoadErrorViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.login.LoginListenerManager
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragment
import com.baidu.sapi2.SapiAccountManager

class NoteBooksFragment : BaseAACFragment<FragmentNoteBooksBinding, NoteBooksViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): NoteBooksFragment {
            return NoteBooksFragment()
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.NOTE_BOOKS_LIST)
    }

    /**
     * Created by checkSapiState the first time no session is found, then reused so the error
     * component is inflated only once. Null means the prompt has never been built.
     */
    private var mErrorModel: LoadViewModel? = null

    override fun onResume() {
        super.onResume()
        if (checkSapiState()) {
            mErrorModel?.setShow(false)
            // Loads only when the reader holds no data, so returning to this screen does not
            // refetch. Later changes arrive through the operation observers instead.
            if (!viewModel.mainReader().hasData()) {
                viewModel.loadData()
            }
        }
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        viewModel.logger = logger()
        // The helper is given the fragment, the recycler view and the view model; no reference to
        // it is kept here.
        NoteBooksListHelper(this, binding.recyclerView, viewModel)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        //新建收藏夹的观察者
        viewModel.operateModel.getCreateBook().observe(this, Observer {
            // Only a positive value reloads the list; zero or a negative value is ignored. The
            // four observers below follow the same rule.
            if (it <= 0) return@Observer
            viewModel.loadData()
        })

        //重命名收藏夹的观察者
        viewModel.operateModel.getReNameBook().observe(this, Observer {
            if (it <= 0) return@Observer
            viewModel.loadData()
        })

        //删除收藏夹
        viewModel.operateModel.getDeleteBook().observe(this, Observer {
            if (it <= 0) return@Observer
            viewModel.loadData()
        })

        //批量移动
        viewModel.operateModel.getBookBatchMove().observe(this, Observer {
            if (it <= 0) return@Observer
            viewModel.loadData()
        })

        viewModel.operateModel.getBookBatchDelete().observe(this, Observer {
            if (it <= 0) return@Observer
            viewModel.loadData()
        })

        // A non-empty list always shows content, whatever the status, so a reload in progress
        // keeps the old list on screen. Only a null or empty list lets the status choose: LOADING
        // shows loading, SUCCESS shows empty, and any other status shows the error view.
        viewModel.mainReader().status.observe(this, Observer<AsyncData.Status> {
            val value = viewModel.mainReader().data.value
            if (value != null && value.list != null && value.list.isNotEmpty())
                showContentView()
            else {
                when (it) {
                    AsyncData.Status.LOADING -> showLoadingView()
                    AsyncData.Status.SUCCESS -> showEmptyView()
                    else -> showErrorView()
                }
            }
        })

        NoteBookOperateModel.me.getVocabCollect().observe(this, Observer {
            // Only true triggers a reload; false or null is ignored.
            if (it == true) viewModel.loadData()
        })

        // Logout clears the data, while login does nothing here, because the next onResume finds
        // the session and loads the list.
        LoginListenerManager.getInstance().addLoginListener(object : LoginListenerManager.LoginListener {
            override fun logout() {
                viewModel.clearData()
            }

            override fun login() {
            }
        })
    }

    override fun onEmptyViewClicked() {
        viewModel.loadData()
    }

    override fun onErrorViewClicked() {
        viewModel.loadData()
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_note_books
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns false without touching any views when no activity is attached. With no session, it
     * re-shows the existing prompt, or on the first call builds one over the root view. It returns
     * true only when a session exists.
     */
    fun checkSapiState(): Boolean {
        activity ?: return false
        val sapi = SapiAccountManager.getInstance()
        if (sapi.session == null) {
            mErrorModel?.let {
                it.setShow(true)
                return false
            }
            LoadErrorViewComponent(ViewComponentContext(this)).let { component ->
                component.createView(layoutInflater, binding.root as ViewGroup, true)
                LoadViewModel().also { model ->
                    mErrorModel = model
                    model.content = resources.getString(R.string.login_for_notebook)
                    // The icon is set only while a context is available.
                    this.context?.let { app ->
                        model.icon = ContextCompat.getDrawable(app, R.drawable.ic_no_login)
                    }
                    model.btnTxt = resources.getString(R.string.login)
                    model.clickEvent.observe(this, Observer {
                        // Each click creates a new manager; a successful login hides the prompt.
                        PassportSDKManager(activity).let { manager ->
                            manager.setI(object : PassportSDKManager.StateChangeListener {
                                override fun loginSuccess() {
                                    model.setShow(false)
                                }
                            })
                            manager.login("extra_login_with_username")
                        }
                    })
                    component.bindModel(model)
                }
                // Records a page view only on the call that builds the prompt.
                logger().logPagePv()
            }
            return false
        }
        return true
    }
}

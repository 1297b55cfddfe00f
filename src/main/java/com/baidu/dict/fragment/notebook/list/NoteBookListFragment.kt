/*
 * Shows the contents of one notebook, but only while a login session exists; otherwise it inflates
 * a login prompt in place of loading. onLoadData reads bookId and type from the arguments into the
 * view model. onViewCreated attaches an activity-scoped edit model, which receives the local
 * editing flag. Move and delete events open a book picker or a confirm dialog for the selected
 * ids. Batch results from NoteBookOperateModel clear the selection and reload when they concern
 * this book.
 */
package com.baidu.dict.fragment.notebook.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentNoteBookListBinding
import com.baidu.dict.model.notebook.BookBatchModel
import com.baidu.dict.model.notebook.NoteBookOperateModel
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.viewcomponent.load.LoadErrorViewComponent
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.dict.viewcomponent.notebook.selectbook.SelectNoteBookComponent
import com.baidu.dict.viewcomponent.notebook.selectbook.SelectNoteBookViewModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.widget.CommonDialog
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.widget.dialog.WaitingDialog
import com.baidu.rp.lib.base.BaseAACFragment
import com.baidu.sapi2.SapiAccountManager

/**
 * Holds the same key that newInstance and onLoadData write as the literal "type".
 */
const val PARAM_TYPE = "type"

class NoteBookListFragment : BaseAACFragment<FragmentNoteBookListBinding, NoteBookListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(bookId: Long, type : String): NoteBookListFragment {
            val fragment = NoteBookListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putLong("BOOK_ID",bookId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.NOTE_BOOK_LIST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no activity attached, editViewModel stays null, and the isEditing forwarding below
        // does nothing.
        activity?.apply {
            viewModel.editViewModel = ViewModelProvider(this).get(
                NoteBookListEditViewModel::class.java
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // The error view is hidden first, in case a login finished since it was shown; if the
        // reader already holds data, resuming skips the reload, so the list is not refetched on
        // every return.
        if (checkSapiState()) {
            mErrorModel?.setShow(false)
            if (viewModel.mainReader().hasData()) {
                return
            }
            viewModel.loadData()
        }
    }


    override fun onLoadData(bundle: Bundle?) {
        super.onLoadData(bundle)

        viewModel.logger = logger()

        bundle?.apply {
            viewModel.bookId = getLong("BOOK_ID")
            // "all" is the fallback, and NoteBookListModel sends an empty type for it, meaning no
            // type filter.
            viewModel.type = getString("type", "all")
        }

        viewModel.plugIn(this)
        // The helper is built for its side effects on the recycler view; no reference is kept.
        NoteBookListHelper(this, binding.recyclerView, viewModel)

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.moveSingleLiveEvent.observe(this) {
            activity?.apply {
                // The selection is read when the event fires; with nothing selected, no picker
                // opens.
                val selectedIds = viewModel.getSelectedIds()
                if (selectedIds.isEmpty()) {
                    return@observe
                }
                val selectNoteBookComponent = SelectNoteBookComponent(
                    this, SelectNoteBookViewModel(viewModel.bookId, selectedIds)
                )

                selectNoteBookComponent.show()
            }
        }

        viewModel.batchDeleteLiveEvent.observe(this) {
            val selectedIds = viewModel.getSelectedIds()
            if (selectedIds.isEmpty()) {
                return@observe
            }
            activity?.apply {
                // The left button confirms and runs the deletion; the right button only closes the
                // dialog.
                CommonDialog(this).setTitleText(R.string.note_book_content_delete_dialog_title)
                    .setContent(R.string.note_book_content_delete_dialog_content)
                    .setButtonText(R.string.note_book_select_delete, R.string.cancel)
                    .setListener(object : CommonDialog.OnCommonDialogClick {
                        override fun onDialogLeftClick() {
                            // The request starts only after confirmation; its status and error
                            // LiveData are observed with the fragment as owner.
                            val reader = BookBatchModel().batchDelete(viewModel.bookId, selectedIds)
                            WaitingDialog.builder(context).build().apply {
                                show()
                                reader.status.observe(
                                    this@NoteBookListFragment
                                ) {
                                    // The waiting dialog closes on any status other than LOADING,
                                    // but the success toast appears only for SUCCESS.
                                    if (it != AsyncData.Status.LOADING) {
                                        dismiss()
                                    }
                                    if (it == AsyncData.Status.SUCCESS)
                                        ToastHelper.shortToast(
                                            activity,
                                            R.string.note_book_delete_success
                                        )
                                }
                            }

                            reader.error.observe(
                                this@NoteBookListFragment
                            ) {
                                // Null or empty error messages are not shown.
                                if (!it.isNullOrEmpty()) {
                                    ToastHelper.shortToast(
                                        context,
                                        it
                                    )
                                }

                            }
                        }

                        override fun onDialogRightClick() {

                        }
                    }).show()
            }
        }

        viewModel.isEditing.observe(this) {
            // Reads the LiveData's current value instead of the lambda argument; a null value is
            // forwarded as false.
            viewModel.editViewModel?.setIsEditing(viewModel.isEditing.value ?: false)
        }

        viewModel.operateModel.getBookBatchMove().observe(this) {
            // Together the two checks act only when the reported id equals this list's bookId:
            // with bookId 5, an event of 5 clears the selection and 7 is ignored; 0 and null never
            // pass.
            if (it == null || it != 0L) {
                if (it == viewModel.bookId) {
                    viewModel.cancelSelect.execute()
                }
            }
        }

        viewModel.operateModel.getBookBatchDelete().observe(this) {
            if (it == null || it != 0L) {
                // Unlike a move, a delete in this book also reloads the list from page 1.
                if (it == viewModel.bookId) {
                    viewModel.cancelSelect.execute()
                    viewModel.loadData()
                }
            }
        }

        // Any true vocab-collect signal resets selection and refetches, whatever book it concerns.
        NoteBookOperateModel.me.getVocabCollect().observe(this) {
           if (it == true) {
               viewModel.cancelSelect.execute()
               viewModel.loadData()
           }
        }
    }

    /**
     * Created on the first logged-out check and reused afterwards, so the error component is
     * inflated at most once.
     */
    var mErrorModel: LoadViewModel? = null

    fun checkSapiState(): Boolean {
        if (activity == null) return false
        val accountManager = SapiAccountManager.getInstance()
        return if (accountManager.session == null) {
            // The view already exists, so it is only made visible again.
            if (mErrorModel != null) {
                mErrorModel?.setShow(true)
                return false
            }
            val viewComponent =
                LoadErrorViewComponent(ViewComponentContext(this))
            // The error component is attached directly into the binding's root layout.
            val container: ViewGroup? = binding.root as ViewGroup
            viewComponent.createView(layoutInflater, container, true)
            val errorViewModel = LoadViewModel()
            mErrorModel = errorViewModel

            errorViewModel.content = resources.getString(R.string.login_for_notebook)
            errorViewModel.icon = resources.getDrawable(R.drawable.ic_no_login)
            errorViewModel.btnTxt = resources.getString(R.string.login)
            errorViewModel.clickEvent.observe(
                this
            ) {
                val manager = PassportSDKManager(activity)
                manager.setI(object :
                    PassportSDKManager.StateChangeListener {
                    override fun loginSuccess() {
                        // A successful login hides the prompt; the content is loaded by the next
                        // onResume check, not here.
                        errorViewModel.setShow(false)
                    }
                })
                manager.login("extra_login_with_username")
            }

            viewComponent.bindModel(errorViewModel)
            // The page view is logged only when the prompt is first created.
            logger().logPagePv()
            false
        } else {
            true
        }

    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_note_book_list
    }

    // data binding variable id
    override fun initVariableId(): Int {
        return 9
    }
}

/*
 * A drop-down menu anchored to a view offers renaming or deleting a note book, and dims the
 * activity while it is open. show(view) saves the activity window attributes with lowered alpha,
 * and the dismiss listener writes them back at full opacity. Rename passes control to an edit-name
 * component. Delete opens a confirmation dialog whose left button starts a delete request and
 * watches its status and error LiveData to close a waiting dialog and show toasts. Each menu click
 * closes the popup and logs a click statistic.
 */
package com.baidu.dict.fragment.notebook

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.PopupWindowNoteBookEditBinding
import com.baidu.dict.model.notebook.DeleteBookModel
import com.baidu.dict.network.model.common.CollectBookItem
import com.baidu.dict.viewcomponent.notebook.editname.NoteBookEditNameComponent
import com.baidu.dict.viewcomponent.notebook.editname.NoteBookEditNameViewModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.WithLogger
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.tools.utils.DisplayUtils
import com.baidu.kc.tools.widget.CommonDialog
import com.baidu.kc.widget.dialog.WaitingDialog

class NoteBookEditPopupWindow(
    val activity: FragmentActivity,
    val collectBookItem: CollectBookItem,
) : PopupWindow(activity) {
    private val binding = PopupWindowNoteBookEditBinding.inflate(LayoutInflater.from(activity))
    /**
     * Attributes saved by show; while null, dismissing leaves the window unchanged.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    private val editNameComponent = NoteBookEditNameComponent(
        ViewComponentContext(activity),
        model = NoteBookEditNameViewModel(
            collectBookItem
        )
    )
    /**
     * Built once and reused on every delete click; only the left (delete) button acts, and cancel
     * does nothing.
     */
    private val commonDialog =
        CommonDialog(activity).setTitleText(R.string.note_book_edit_delete_dialog_title)
            .setContent(R.string.note_book_edit_delete_dialog_content)
            .setButtonText(R.string.note_book_select_delete, R.string.cancel)
            .setListener(object : CommonDialog.OnCommonDialogClick {
                override fun onDialogLeftClick() {
                    // Each confirmation creates a new model and new observers, all tied to the
                    // activity's lifecycle.
                    val deleteBook = DeleteBookModel().deleteBook(collectBookItem.bookId)
                    val dialog = WaitingDialog.builder(activity).build()
                    dialog.show()
                    deleteBook.status.observe(activity, Observer {
                        // Any status other than LOADING closes the waiting dialog, so failure ends
                        // it too, but only SUCCESS shows the success toast.
                        if (it != AsyncData.Status.LOADING) {
                            dialog.dismiss()
                        }
                        if (it == AsyncData.Status.SUCCESS) {
                            ToastHelper.shortToast(activity, R.string.note_book_delete_success)
                        }
                    })
                    deleteBook.error.observe(activity, Observer {
                        // A null or empty error message shows no toast.
                        if (!it.isNullOrEmpty()) {
                            ToastHelper.shortToast(activity, it)
                        }
                    })
                }

                override fun onDialogRightClick() {}
            })

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches and focus let a tap outside the popup close it.
        isOutsideTouchable = true
        isFocusable = true
        // Restore the activity's full opacity once the popup closes
        setOnDismissListener {
            layoutParams?.alpha = 1f
            if (null != layoutParams) {
                activity.window.attributes = layoutParams
            }
        }

        binding.editName.setOnClickListener {
            editNameComponent.show()
            // Dismissing runs the dismiss listener, which restores the window alpha as the next UI
            // appears.
            dismiss()
            // The parent logger comes from the activity only when it implements WithLogger;
            // otherwise it is null.
            Statistics.logClick(Logger()
                .setParentLogger(if (activity is WithLogger) activity.logger() else null)
                .setValue("renameBook")
            )
        }
        binding.editDelete.setOnClickListener {
            commonDialog.show()
            dismiss()
            Statistics.logClick(Logger()
                .setParentLogger(if (activity is WithLogger) activity.logger() else null)
                .setValue("deleteBook")
            )
        }
    }

    fun show(view: View) {

        layoutParams = activity.window.attributes
        // Alpha 0.3 makes the whole activity window translucent behind the popup.
        layoutParams?.alpha = 0.3f

        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (null != layoutParams) {
            // The changed attributes only take effect once they are assigned back to the window.
            activity.window.attributes = layoutParams
        }

        // The popup opens below the anchor, shifted 80dp toward the start and 15dp down, with
        // START gravity.
        showAsDropDown(
            view,
            DisplayUtils.dp2px(activity, -80F),
            DisplayUtils.dp2px(activity, 15F),
            Gravity.START
        )
    }
}

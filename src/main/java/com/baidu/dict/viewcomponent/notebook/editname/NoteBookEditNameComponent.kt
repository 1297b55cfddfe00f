/*
 * Shows an input dialog for naming a notebook and, when the user confirms, either renames an
 * existing book or creates a new one, choosing by model.isEdit(). show() builds the dialog and
 * keeps it in inputDialog so the shared listener can close it. On confirm the listener rejects
 * empty text, opens a waiting dialog, and observes the returned reader's status and error on the
 * context's lifecycle owner. The input dialog closes as soon as the request starts, and the result
 * arrives later through those observers.
 */
package com.baidu.dict.viewcomponent.notebook.editname

import android.text.Editable
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.tools.widget.CommonDialog
import com.baidu.kc.tools.widget.InputDialog
import com.baidu.kc.widget.dialog.WaitingDialog

class NoteBookEditNameComponent {
    private lateinit var context: ViewComponentContext
    private lateinit var model: NoteBookEditNameViewModel
    private var inputDialog: CommonDialog? = null

    @Suppress("unused")
    fun getContext(): ViewComponentContext {
        return context
    }

    fun getModel(): NoteBookEditNameViewModel {
        return model
    }

    constructor(context: ViewComponentContext, model: NoteBookEditNameViewModel) {
        this.context = context
        this.model = model
    }

    fun show() {
        val builder = InputDialog(context.activity)
        // Turning off dismiss-on-click keeps the dialog open after either button, so the listener
        // alone decides when it closes.
        inputDialog = builder
            .setInputHint(model.getInputHint())
            .setMaxCount(NoteBookEditNameViewModel.MAX_NAME_LEN)
            .setMaxCountTip(context.resources.getString(R.string.note_book_name_dialog_max_tip,
                    NoteBookEditNameViewModel.MAX_NAME_LEN))
            .setIsDismissWithClick(false)
            .setListener(listener)
            .setTitleText(model.getTitle())
            .setButtonText(R.string.cancel, R.string.apply)

        inputDialog?.show()
    }

    /**
     * This is set up when the object is built, before show() can pass it to the dialog.
     */
    private val listener: InputDialog.InputButtonListener = object : InputDialog.InputButtonListener {
        override fun onLeftClick(text: Editable?) {
            inputDialog?.dismiss()
        }

        override fun onRightClick(text: Editable?) {
            val input = text?.toString()
            // Null or empty text returns before any dismiss, so the dialog stays open with a toast
            // and the user can type again.
            if (input == null || input.isEmpty()) {
                ToastHelper.shortToast(context.activity, R.string.create_note_book_dialog_input_empty)
                return
            }

            val waitingDialog = WaitingDialog.builder(context.activity).build()
            waitingDialog.show()
            if (model.isEdit()) {
                val reader = model.reNameBook(input)
                // Any status other than LOADING, whether success or failure, closes the waiting
                // dialog; only a successful rename also shows a toast.
                reader.status.observe(context.lifecycleOwner, Observer { status ->
                    if (status != AsyncData.Status.LOADING) waitingDialog.dismiss()
                    if (status == AsyncData.Status.SUCCESS) {
                        ToastHelper.shortToast(context.activity, R.string.note_book_edit_success)
                    }
                })
                reader.error.observe(context.lifecycleOwner, Observer<String> { error ->
                    if (error != null && !error.isEmpty()) {
                        ToastHelper.shortToast(context.context, error)
                    }
                })
                // The click is logged only for renames; the create branch logs nothing.
                Statistics.logClick(Logger().setParentLogger(context.logger).setValue("renameBook"))
            } else {
                val reader = model.createBook(input)
                // Creating a book shows no success toast; only an error message is reported.
                reader.status.observe(context.lifecycleOwner, Observer { status ->
                    if (status != AsyncData.Status.LOADING) waitingDialog.dismiss()
                })
                reader.error.observe(context.lifecycleOwner, Observer<String> { error ->
                    if (error != null && !error.isEmpty()) {
                        ToastHelper.shortToast(context.context, error)
                    }
                })
            }
            // The dialog closes whatever the outcome, so a failure is reported by toast after the
            // dialog is gone.
            inputDialog?.dismiss()
        }
    }
}

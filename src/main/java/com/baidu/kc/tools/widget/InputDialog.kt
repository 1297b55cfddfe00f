/*
 * Turns the shared dialog into a text-input dialog: it replaces the content container's children
 * with an inflated edit field, keeps trying to show the soft keyboard until it appears, and cuts
 * text back to an optional character limit. The setters return the dialog for chaining. The hint
 * and the limit are read only in onCreate, so they must be set before the dialog is created. The
 * listener and the dismiss flag are read at click time, and each click hands the listener the
 * field's current text.
 */
package com.baidu.kc.tools.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import com.baidu.kc.tools.R
import com.baidu.kc.tools.databinding.VcDialogInputEditBinding

class InputDialog constructor(context: Context) : CommonDialog(context) {
    /**
     * 输入框提示信息
     */
    private var editHint: CharSequence = ""

    /**
     * 输入框最大字数
     */
    private var maxCount: Int? = null

    /**
     * 超过最大字数时的提示
     */
    private var maxCountTip: String = ""

    /**
     * 点击按钮时是否dismiss
     */
    private var isDismissWithClick = true

    /**
     * 按钮点击事件
     */
    private var listener: InputButtonListener? = null

    /**
     * 输入框
     */
    private var editBinding: VcDialogInputEditBinding? = null

    var contentContainer: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentContainer = findViewById(R.id.text_dialog_content_container)
        contentContainer?.apply {
            orientation = LinearLayout.VERTICAL
            // Clears whatever the base dialog put in the container, so the inflated edit layout,
            // attached directly here, is its only child.
            removeAllViews()
            editBinding = VcDialogInputEditBinding.inflate(LayoutInflater.from(this@InputDialog.context), this, true)
        }
        // A keyboard request made before the window is laid out can fail, so a global layout
        // listener retries on each layout pass and removes itself once showSoftInput reports
        // success.
        editBinding?.inputEditText?.let { inputEt ->
            showInputMethod(inputEt)
            inputEt.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        //弹出软键盘成功，移除监听
                        if (showInputMethod(inputEt)) {
                            inputEt.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
        }
        editBinding?.inputEditText?.hint = editHint
        // The limit watcher is only attached when setMaxCount was called before onCreate;
        // otherwise input length is unrestricted.
        maxCount?.let { maxCountVal ->
            editBinding?.inputEditText?.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val text = s?.toString() ?: ""
                        // For example, with a limit of 10 and a 15-character paste, the text is
                        // reset to its first 10 characters, the tip is bound into the layout and
                        // the cursor moves to the end. The setText call fires this method again,
                        // but at length 10 the check fails, so it does not loop.
                        if (text.length > maxCountVal) {
                            editBinding?.maxCountTip = maxCountTip
                            editBinding?.inputEditText?.setText(text.substring(0, maxCountVal))
                            editBinding?.inputEditText?.requestFocus()
                            // Falls back to the limit itself as the cursor position if the field's
                            // text reads as null.
                            editBinding?.inputEditText?.setSelection(editBinding?.inputEditText?.text?.length
                                ?: maxCountVal)
                        }
                    }
                })
            }

        }
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    private fun showInputMethod(editText: EditText): Boolean {
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Requests the keyboard with no flags and returns whether the input method accepted the
        // request, which drives the retry above.
        return imm.showSoftInput(editText, 0)
    }


    /**
     * 输入框hint
     */
    fun setInputHint(hint: CharSequence): InputDialog {
        editHint = hint
        return this
    }

    /**
     * 输入框hint
     */
    fun setInputHint(hint: Int): InputDialog {
        // Resolves the string resource and stores it through the CharSequence overload.
        setInputHint(context.resources.getString(hint))
        return this
    }

    /**
     * 输入框最大字数
     */
    fun setMaxCount(maxCount: Int): InputDialog {
        this.maxCount = maxCount
        return this
    }

    /**
     * 超过设置的最大字数时显示的提示
     */
    fun setMaxCountTip(maxCountTip: String): InputDialog {
        this.maxCountTip = maxCountTip
        return this
    }

    /**
     * 点击按钮时是否进行dismiss
     */
    fun setIsDismissWithClick(isDismissWithClick: Boolean): InputDialog {
        this.isDismissWithClick = isDismissWithClick
        return this
    }

    /**
     * 点击事件监听
     *
     * @param listener 事件监听
     */
    fun setListener(listener: InputButtonListener): InputDialog {
        this.listener = listener
        return this
    }

    interface InputButtonListener {
        /**
         * 左侧按钮点击事件
         */
        fun onLeftClick(editable: Editable?)

        /**
         * 右侧按钮点击事件
         */
        fun onRightClick(editable: Editable?)
    }

    /**
     * Dismissal happens before the listener runs, but the binding is kept, so the listener still
     * receives the entered text. Any other clicked view id only dismisses.
     */
    override fun onClick(v: View) {
        if (isDismissWithClick) {
            dismiss()
        }
        if (v.id == R.id.btn_dialog_left && listener != null) {
            listener?.onLeftClick(editBinding?.inputEditText?.text)
            return
        }
        if (v.id == R.id.btn_dialog_right && listener != null) {
            listener?.onRightClick(editBinding?.inputEditText?.text)
            return
        }
    }
}

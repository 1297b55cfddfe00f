/*
 * A full-width, bottom-anchored dialog where the user types free text for a feedback card entity.
 * The constructor sizes the window, binds the views, then restores any earlier text from the
 * entity and opens the keyboard after a short delay. Tapping submit builds a request from the
 * entity's ids, selected type and encoded options plus the typed text, and sends it through a
 * repository. On success it notifies the listener and closes. A dismissal without a successful
 * submit instead saves the text on the entity and passes it to FeedbackHelper, and the submitted
 * flag decides which of the two paths runs.
 */
package com.baidu.dict.agilecard.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.agilecard.listener.AgileCardListener;
import com.baidu.dict.agilecard.repository.AgileCardRepository;
import com.baidu.dict.agilecard.repository.AgileCardRepositoryImpl;
import com.baidu.dict.agilecard.data.AgileCardOptionsHelper;
import com.baidu.dict.agilecard.data.AgileCardResponseEntity;
import com.baidu.dict.agilecard.data.AgileCardSubmitRequest;
import com.baidu.kc.statistics.track.ViewTracker;
import com.baidu.kc.toast.ToastUtil;
import com.baidu.kc.tools.utils.KeyboardUtils;
import com.baidu.searchbox.pms.utils.Utility;

public class AgileCardInputDialog extends Dialog implements android.view.View.OnClickListener {
    private Context mContext;
    private EditText inputEditText;
    private TextView submitButton;
    private AgileCardResponseEntity mAgileCardEntity;
    /**
     * Created only by initData when the entity has options, so it stays null otherwise.
     */
    private AgileCardRepository submitter;
    private AgileCardListener listener;
    /**
     * Set only in the success callback and read by the dismiss listener to skip the unsubmitted
     * hand-off.
     */
    private boolean submitted;

    public AgileCardInputDialog(Context context, AgileCardResponseEntity data,
                                AgileCardListener agileCardListener) {
        super(context, R.style.CustomDialog);
        mContext = context;
        listener = agileCardListener;
        setContentView(R.layout.agilecard_input_dialog_view);
        Window window = getWindow();
        window.setWindowAnimations(R.style.Dialog_B_T_ANIM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.START;
        window.setAttributes(lp);
        // initView must run before initData, because initData writes into the EditText it looks
        // up.
        initView();
        mAgileCardEntity = data;
        initData();
    }

    private void initView() {
        inputEditText = (EditText) findViewById(R.id.gv_big_input);
        submitButton = (TextView) findViewById(R.id.btn_input_submit);
        inputEditText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        setOnDismissListener(this::onDialogDismissed);
    }

    // When dismissed without submitting, keep the typed text on the entity and hand it on
    private void onDialogDismissed(DialogInterface dialogInterface) {
        if(dialogInterface instanceof View) {
            ViewTracker.getInstance().trackDialogDismiss((View) dialogInterface);
        }
        if(submitted) {
            return;
        }
        if (mAgileCardEntity == null) {
            return;
        }
        if (inputEditText == null) {
            return;
        }
        // Defaults to an empty string, so an emptied field overwrites any text stored on the
        // entity earlier.
        String content = "";
        if (!TextUtils.isEmpty(inputEditText.getText())) {
            content = inputEditText.getText().toString();
        }
        mAgileCardEntity.mInputContent = content;
        FeedbackHelper.submitFeedback(mContext, mAgileCardEntity, listener);
    }

    private void initData() {
        // Returning here leaves submitter null, so isContentEmpty reports true and every later
        // submit tap only shows the empty-content toast.
        if (mAgileCardEntity == null || Utility.isEmpty(mAgileCardEntity.options)) {
            return;
        }
        submitter = new AgileCardRepositoryImpl();
        if (!TextUtils.isEmpty(mAgileCardEntity.mInputContent)) {
            inputEditText.setText(mAgileCardEntity.mInputContent);
            // Puts the cursor after the restored text.
            inputEditText.setSelection(mAgileCardEntity.mInputContent.length());
        }else {
            inputEditText.setHint(mAgileCardEntity.hint);
        }
        requestInputFocusDelayed();
    }

    @Override
    public void onClick(View v) {
        ViewTracker.getInstance().trackClick(v);
        if (v.getId() == R.id.btn_input_submit) {
            submit();
        }
    }

    private void submit() {
        // Null when there is no entity, which isContentEmpty treats as empty.
        String options = mAgileCardEntity == null ? null
                : AgileCardOptionsHelper.getInstance().encodeOptions(mAgileCardEntity.options);
        // For example, with options encoded as "" and "abc" typed, the check is false and the
        // request is sent with input "abc".
        if (isContentEmpty(options)) {
            ToastUtil.showToast(mContext, R.string.agilecard_submit_content_is_null);
            return;
        }
        AgileCardSubmitRequest mRequest = new AgileCardSubmitRequest();
        mRequest.cardId = mAgileCardEntity.cardId;
        mRequest.vid = mAgileCardEntity.vid;
        // Converted with String.valueOf, so the request field always holds text.
        mRequest.selectedType = String.valueOf(mAgileCardEntity.mSelectedType);
        mRequest.options = options;
        //设置用户输入的内容
        if (inputEditText != null && !TextUtils.isEmpty(inputEditText.getText())) {
            mRequest.input = inputEditText.getText().toString();
        }
        submitter.submit(mRequest, new AgileCardRepository.AgileCardRepositoryCallback() {

            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.onFeedbackSubmitted();
                }
                // Set before close(), because close() dismisses the dialog and the dismiss
                // listener checks this flag to avoid also calling FeedbackHelper.
                submitted = true;
                close();
                ToastUtil.showToast(mContext, R.string.thank_you_feedback);
            }

            @Override
            public void onFailure(Throwable err, String msg) {
            }
        });
    }

    /**
     * Returns true if there is no repository or entity. Otherwise it returns true only when both
     * the encoded options and the typed text are empty.
     */
    private boolean isContentEmpty(String options) {
        if (submitter == null || mAgileCardEntity == null) {
            return true;
        }
        return TextUtils.isEmpty(options) && (inputEditText.getText() == null
                || TextUtils.isEmpty(inputEditText.getText().toString()));
    }

    /**
     * Dismisses only while showing, and prints any exception from dismiss instead of throwing it.
     */
    private void close() {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the keyboard first on every dismissal path, including close(), and then dismisses the
     * dialog.
     */
    @Override
    public void dismiss() {
        hideSoftKeyBoard();
        super.dismiss();
    }

    private void requestInputFocusDelayed() {
        if (inputEditText == null) {
            return;
        }
        // Waits 200 ms after construction before focusing the field and opening the keyboard. The
        // field is checked again when the task runs.
        inputEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputEditText == null) {
                    return;
                }
                inputEditText.requestFocus();
                KeyboardUtils.showSoftInput(inputEditText, mContext);
            }
        }, 200L);
    }

    private void hideSoftKeyBoard() {
        if (inputEditText == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(inputEditText, mContext);
    }
}

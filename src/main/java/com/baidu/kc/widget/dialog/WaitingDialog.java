/*
 * Shows a small waiting dialog whose layout comes from a data-binding class, with a window sized
 * to 180 by 100 dp. A message can be set before or after the view exists: it is always stored,
 * pushed to the binding whenever the binding is present, and applied in onCreate if it was set
 * earlier. A Builder gathers the context, message, cancelability and cancel listener and passes
 * them to a constructor that uses the default waiting theme. dismiss does nothing when the dialog
 * is not showing or its activity is finishing or destroyed.
 */
package com.baidu.kc.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.baidu.kc.base.R;
import com.baidu.kc.base.databinding.CommonAlertDialogWaitingBinding;
import com.baidu.kc.tools.utils.DisplayUtils;

/**
 * Desc:加载等待对话框
*/
public class WaitingDialog extends AlertDialog implements DialogInterface {

    public Context context;

    public CommonAlertDialogWaitingBinding binding;

    public CharSequence message;

    public WaitingDialog(@NonNull Context context) {
        this(context, R.style.waiting_alert_dialog_theme);
    }

    public WaitingDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * isCancelable in the Builder defaults to false, so a built dialog cannot be cancelled unless
     * setCancelable(true) was called.
     */
    public WaitingDialog(Builder builder) {
        this(builder.context);
        message = builder.message;
        setCancelable(builder.isCancelable);
        setOnCancelListener(builder.cancelListener);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommonAlertDialogWaitingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initView();
        // This applies a message stored before the view existed, for example one from the Builder.
        if(null != binding && null != message) {
            binding.setContent(message.toString());
        }
    }

    @Override
    public void dismiss() {
        // This allows dismiss to be called repeatedly or before show without effect.
        if(!isShowing()){
            return;
        }
        //宿主Activity已结束或销毁时不再关闭
        if(context instanceof Activity){
            Activity activity = (Activity) context;
            // If the context is an Activity that is finishing or destroyed, the method returns
            // without calling super.dismiss.
            if(activity.isFinishing() || activity.isDestroyed()){
                return;
            }
        }
        super.dismiss();
    }

    @Override
    public void setMessage(CharSequence message) {
        // Before onCreate the binding is null, so the message is only stored here and shown later
        // by onCreate.
        if(binding != null && message != null) {
            binding.setContent(message.toString());
        }
        this.message = message;
    }

    public static class Builder {

        public Context context;

        public String message;

        public DialogInterface.OnCancelListener cancelListener;

        public boolean isCancelable;

        /**
         * The constructor is private, so instances are made through the static builder(context)
         * method.
         */
        private Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message){
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public WaitingDialog build() {
            return new WaitingDialog(this);
        }
    }

    /**
     * This runs after setContentView in onCreate and sets the window to a fixed 180 by 100 dp,
     * converted to pixels for the stored context.
     */
    private void initView(){
        Window dialogWindow = getWindow();
        if(null != dialogWindow){
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = DisplayUtils.dp2px(context, 180);
            layoutParams.height = DisplayUtils.dp2px(context, 100);
            dialogWindow.setAttributes(layoutParams);
        }
    }
}

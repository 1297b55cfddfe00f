/*
 * Abstract binding of the waiting dialog layout: it holds the message TextView and the bound
 * content string and leaves setContent to the Impl, which marks the text for rebinding. inflate
 * builds it through DataBindingUtil with no parent.
 */
package com.baidu.kc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.kc.base.R;

/**
 * Binding of common_alert_dialog_waiting: the waiting dialog's spinner and its message (content).
 */
public abstract class CommonAlertDialogWaitingBinding extends ViewDataBinding {
    public final TextView contentTv;
    @Bindable
    protected String mContent;

    protected CommonAlertDialogWaitingBinding(Object bindingComponent, View root, int localFieldCount, TextView contentTv) {
        super(bindingComponent, root, localFieldCount);
        this.contentTv = contentTv;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public static CommonAlertDialogWaitingBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the root view itself, e.g. to
        // a dialog.
        return DataBindingUtil.inflate(inflater, R.layout.common_alert_dialog_waiting, null, false);
    }
}

/*
 * Login-success callback owned by a NotebookItemFragment$4; it reaches the fragment through
 * owner.this$0 and re-runs initView.
 */
package com.baidu.dict.fragment;

import com.baidu.dict.utils.PassportSDKManager;

public class NotebookItemFragment$4$1 implements PassportSDKManager.StateChangeListener {
    public final NotebookItemFragment$4 owner;

    public NotebookItemFragment$4$1(NotebookItemFragment$4 owner) {
        this.owner = owner;
    }

    @Override
    public void loginSuccess() {
        this.owner.this$0.initView();
    }
}

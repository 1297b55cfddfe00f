/*
 * After a login started from the error page succeeds, re-runs the owning fragment's initView to
 * reset the title bar and reattach its list adapters.
 */
package com.baidu.dict.fragment;

import com.baidu.dict.utils.PassportSDKManager;

public class NotebookItemFragment$2 implements PassportSDKManager.StateChangeListener {
    public final NotebookItemFragment this$0;

    public NotebookItemFragment$2(NotebookItemFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void loginSuccess() {
        // 登录成功
        this$0.initView();
    }
}

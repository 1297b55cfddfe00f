/*
 * Wraps a caller's optional login listener so that a successful web login first refreshes the
 * manager's account, then broadcasts bus key 1000, and only then reaches the caller. Failures and
 * the pre-success hook are passed straight through.
 */
package com.baidu.kc.login;

import com.baidu.kc.rxbus.RxBus;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;

public class AccountManager$1 extends WebAuthListener {

    public final AccountManager this$0;

    public final WebAuthListener val$listener;

    public AccountManager$1(AccountManager manager, WebAuthListener listener) {
        this.this$0 = manager;
        this.val$listener = listener;
    }

    public void onFailure(WebAuthResult webAuthResult) {
        if (this.val$listener != null) {
            this.val$listener.onFailure(webAuthResult);
        }
    }

    public void beforeSuccess(SapiAccount sapiAccount) {
        if (this.val$listener != null) {
            this.val$listener.beforeSuccess(sapiAccount);
        }
    }

    public void onSuccess(WebAuthResult webAuthResult) {
        // The refresh runs before the caller's callback, so the caller already sees the updated
        // account.
        this.this$0.updateAccountInfo();
        RxBus.getDefault().postKey(1000);
        if (this.val$listener != null) {
            this.val$listener.onSuccess(webAuthResult);
        }
    }
}

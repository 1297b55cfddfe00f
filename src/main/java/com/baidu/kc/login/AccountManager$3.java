/*
 * Bridges the account service's user-info callback onto an RxJava SingleEmitter. A success emits
 * the result, and a failure emits an error built from the result message and logs the message and
 * code. An expired BDUSS emits an error and then starts a new login.
 */
package com.baidu.kc.login;

import com.baidu.kc.log.KLogger;
import com.baidu.sapi2.callback.GetUserInfoCallback;
import com.baidu.sapi2.result.GetUserInfoResult;

import io.reactivex.rxjava3.core.SingleEmitter;

public class AccountManager$3 extends GetUserInfoCallback {

    public final AccountManager this$0;

    public final SingleEmitter val$emitter;

    public AccountManager$3(AccountManager manager, SingleEmitter emitter) {
        this.this$0 = manager;
        this.val$emitter = emitter;
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onSuccess(GetUserInfoResult sapiResult) {
        this.val$emitter.onSuccess(sapiResult);
    }

    public void onFailure(GetUserInfoResult sapiResult) {
        this.val$emitter.onError(new Exception(sapiResult.getResultMsg()));
        KLogger.e("AccountManager", "Sapi getUserInfo() error msg:%s code:%s",
                sapiResult.getResultMsg(),
                Integer.valueOf(sapiResult.getResultCode()));
    }

    public void onBdussExpired(GetUserInfoResult sapiResult) {
        this.val$emitter.onError(new Exception(sapiResult.getResultMsg()));
        // After the error is emitted, reLogin opens a fresh username login; if that succeeds, the
        // login wrapper refreshes the account again.
        this.this$0.reLogin();
    }
}

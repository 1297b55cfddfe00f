/*
 * Stand-in for the wallet SDK (com.baidu.wallet), which is not available here.
 * There is no wallet service: every payment ends unpaid.
 */
package com.baidu.wallet.api;

/** The host's answer to the wallet's sign-in request. */
public interface ILoginBackListener {
    void onSuccess(int code, String bduss);

    void onFail(int code, String msg);
}

/*
 * Stand-in for the wallet SDK (com.baidu.wallet), which is not available here.
 * There is no wallet service: every payment ends unpaid.
 */
package com.baidu.android.pay;

/** The result of a wallet payment. */
public interface PayCallBack {
    void onPayResult(int statusCode, String msg);

    boolean isHideLoadingDialog();
}

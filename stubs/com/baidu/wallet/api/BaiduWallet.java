/*
 * Stand-in for the wallet SDK (com.baidu.wallet), which is not available here.
 * There is no wallet service: every payment ends unpaid.
 */
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.android.pay.PayCallBack;

public class BaiduWallet {
    /** Result code of a payment that did not go through. */
    public static final int PAY_FAILED = 3;

    private static final BaiduWallet INSTANCE = new BaiduWallet();

    private IWalletListener walletListener;
    private String channelId;

    public static BaiduWallet getInstance() {
        return INSTANCE;
    }

    /** Keeps the host's listener (sign-in, pages) and channel for the wallet's later calls. */
    public void initWallet(IWalletListener listener, Context context, String channelId) {
        this.walletListener = listener;
        this.channelId = channelId;
    }

    /** No wallet service can take the order, so the callback hears at once that it is unpaid. */
    public void doPay(Context context, String orderInfo, PayCallBack callBack) {
        if (callBack != null) {
            callBack.onPayResult(PAY_FAILED, "wallet unavailable");
        }
    }

    /** Would open a wallet H5 page; there are no wallet pages here. */
    public void openH5Module(Context context, String url, boolean showShare) {
    }
}

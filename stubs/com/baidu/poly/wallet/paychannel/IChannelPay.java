/*
 * Stand-in for the Baidu poly cashier SDK (com.baidu.poly), which is not available here.
 * There is no cashier service: every payment ends unpaid.
 */
package com.baidu.poly.wallet.paychannel;

import android.app.Activity;

/** The host's runner of one pay channel (wallet, WeChat, Alipay) that the cashier hands an order to. */
public interface IChannelPay {
    void pay(Activity activity, ChannelPayInfo info, ChannelPayCallback callback);
}

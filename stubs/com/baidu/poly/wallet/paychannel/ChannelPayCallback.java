/*
 * Stand-in for the Baidu poly cashier SDK (com.baidu.poly), which is not available here.
 * There is no cashier service: every payment ends unpaid.
 */
package com.baidu.poly.wallet.paychannel;

/** The result of one channel payment: 0 paid, 1 waiting, 2 cancelled, 3 failed. */
public interface ChannelPayCallback {
    void onResult(int statusCode, String msg);
}

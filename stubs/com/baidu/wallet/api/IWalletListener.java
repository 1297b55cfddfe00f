/*
 * Stand-in for the Baidu wallet SDK (Baifubao, com.baidu.wallet), which is not available here.
 * There is no wallet service: every payment ends unpaid.
 */
package com.baidu.wallet.api;

/** What the wallet asks of its host app. */
public interface IWalletListener {
    void login(ILoginBackListener loginBackListener);

    boolean startPage(String data);
}

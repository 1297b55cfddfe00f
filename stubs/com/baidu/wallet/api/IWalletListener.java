/*
 * Stand-in for the wallet SDK (com.baidu.wallet), which is not available here.
 * There is no wallet service: every payment ends unpaid.
 */
package com.baidu.wallet.api;

/** What the wallet asks of its host app. */
public interface IWalletListener {
    void login(ILoginBackListener loginBackListener);

    boolean startPage(String data);
}

/*
 * Stand-in for the wallet SDK (com.baidu.wallet), which is not available here.
 * There is no wallet service: every payment ends unpaid.
 */
package com.baidu.wallet.api;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface IWalletListener2 extends IWalletListener {
    void login(ILoginBackListener loginBackListener, String data);

    void lightappInvoke(Context context, String data, ILightappInvokerCallback callback);

    boolean callShare(Activity activity, Map<String, String> map, ILightappInvokerCallback callback);

    Set<String> getMethodList();

    boolean getCurrentLocation(ILocationCallback locationCallback);
}

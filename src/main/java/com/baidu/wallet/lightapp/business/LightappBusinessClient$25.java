/*
 * Passes a login result back to a light-app caller. On success it replies with code 0 and the text
 * "0"; on failure it forwards a tagged error.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;

public class LightappBusinessClient$25 implements ILoginBackListener {
    public final LightappBusinessClient client;
    public final ILightappInvokerCallback callback;
    public final String name;

    public LightappBusinessClient$25(LightappBusinessClient client, ILightappInvokerCallback callback, String name) {
        this.client = client;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void onSuccess(int type, String payStatus) {
        // The login type and pay status are not passed on, so every success gives the same reply.
        this.callback.onResult(0, "0");
    }

    @Override
    public void onFail(int type, String msg) {
        // The login type becomes the error code string, so type 2 is reported as "2", along with
        // the failure message.
        LightappUtils.onError(this.callback, this.name, Integer.toString(type), msg, "#bdLoginFail");
    }
}

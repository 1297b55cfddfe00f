/*
 * Receives a string result and does nothing with it, so any value delivered to this callback is
 * discarded.
 */
package com.baidu.mobads.container.landingpage;

import android.webkit.ValueCallback;

public class App2Activity$18 implements ValueCallback<String> {
    public final App2Activity app;

    public App2Activity$18(App2Activity app) {
        this.app = app;
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(String str) {
    }
}

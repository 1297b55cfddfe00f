/*
 * Finishes the landing page, then passes 0, 0 to overridePendingTransition on the proxy activity
 * so that closing plays no transition animation.
 */
package com.baidu.mobads.container.landingpage;

public class App2Activity$16 implements Runnable {
    public final App2Activity app;

    public App2Activity$16(App2Activity app) {
        this.app = app;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.app.finishActivity();
        this.app.mProxyActivity.overridePendingTransition(0, 0);
    }
}

/*
 * Finishes the landing page through App2Activity.finishActivity when run, and sets no transition
 * override.
 */
package com.baidu.mobads.container.landingpage;

public class App2Activity$17 implements Runnable {
    public final App2Activity app;

    public App2Activity$17(App2Activity app) {
        this.app = app;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.app.finishActivity();
    }
}

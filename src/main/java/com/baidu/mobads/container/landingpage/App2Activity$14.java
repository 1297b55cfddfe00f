/*
 * Removes the bottom view and then the background view from their parents when run. The
 * constructor takes the bottom view as its second argument and the background view as its third.
 */
package com.baidu.mobads.container.landingpage;

import android.view.View;

public class App2Activity$14 implements Runnable {
    public final View val$backgroundView;
    public final View val$bottomView;
    public final App2Activity app;

    public App2Activity$14(App2Activity app, View view, View view2) {
        this.app = app;
        this.val$bottomView = view;
        this.val$backgroundView = view2;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.app.removeFromParent(this.val$bottomView);
        this.app.removeFromParent(this.val$backgroundView);
    }
}

/*
 * Removes the captured bottom view, then the background view, from their parents when run. The
 * constructor's second argument is the bottom view and its third is the background view.
 */
package com.baidu.mobads.container.landingpage;

import android.view.View;

public class App2Activity$15 implements Runnable {
    public final View val$bottomView;
    public final View val$backgroundView;
    public final App2Activity this$0;

    public App2Activity$15(App2Activity app2Activity, View view, View view2) {
        this.this$0 = app2Activity;
        this.val$bottomView = view;
        this.val$backgroundView = view2;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.this$0.removeFromParent(this.val$bottomView);
        this.this$0.removeFromParent(this.val$backgroundView);
    }
}

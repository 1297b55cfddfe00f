/*
 * On click, plays the bottom view's exit animation, using the background and bottom views held by
 * App2Activity.
 */
package com.baidu.mobads.container.landingpage;

import android.view.View;

public class App2Activity$12 implements View.OnClickListener {
    public final App2Activity app;

    public App2Activity$12(App2Activity app) {
        this.app = app;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        App2Activity app2Activity = this.app;
        app2Activity.runBottomViewExitAnimation(app2Activity.mBackgroundView, app2Activity.mBottomView);
    }
}

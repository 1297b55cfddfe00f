/*
 * Starts the bottom view's enter animation a single time, just before the bottom view is first
 * drawn, when its size is known.
 */
package com.baidu.mobads.container.landingpage;

import android.view.ViewTreeObserver;

public class App2Activity$11 implements ViewTreeObserver.OnPreDrawListener {
    public final App2Activity app;

    public App2Activity$11(App2Activity app) {
        this.app = app;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        // Removing the listener first keeps later frames from starting the animation again;
        // returning true lets the current frame draw.
        this.app.mBottomView.getViewTreeObserver().removeOnPreDrawListener(this);
        App2Activity app2Activity = this.app;
        app2Activity.runBottomViewEnterAnimation(app2Activity.mBackgroundView, app2Activity.mBottomView);
        return true;
    }
}

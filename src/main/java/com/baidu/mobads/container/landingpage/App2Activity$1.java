/*
 * Stores the video layout's measured height in mVideoHeight when run; before a measure pass that
 * height is still zero, so it only means something after layout.
 */
package com.baidu.mobads.container.landingpage;

public class App2Activity$1 implements Runnable {
    public final App2Activity app;

    public App2Activity$1(App2Activity app) {
        this.app = app;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.app.mVideoHeight = this.app.cpuLpVideoLayout.getMeasuredHeight();
    }
}

/*
 * Holds a JavaScript string and passes it to App2Activity.executeJavaScript when run, so the call
 * happens wherever and whenever the runnable is posted.
 */
package com.baidu.mobads.container.landingpage;

public class App2Activity$19 implements Runnable {
    public final String val$jscode;
    public final App2Activity this$0;

    public App2Activity$19(App2Activity app2Activity, String str) {
        this.this$0 = app2Activity;
        this.val$jscode = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.this$0.executeJavaScript(this.val$jscode);
    }
}

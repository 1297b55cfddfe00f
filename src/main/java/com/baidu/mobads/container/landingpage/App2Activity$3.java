/*
 * Handles downloads started in the landing page web view. Only links that
 * CommonUtils.isUrlForDownloadApk accepts are acted on: a download-click state code is sent, and
 * the URL goes to downloadAPK with the ad instance info from mTmpExtraInfo. Other downloads are
 * ignored.
 */
package com.baidu.mobads.container.landingpage;

import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.baidu.mobads.container.components.statemachine.AdStateCode;
import com.baidu.mobads.container.util.CommonUtils;

public class App2Activity$3 implements DownloadListener {
    public final App2Activity app;

    public App2Activity$3(App2Activity app) {
        this.app = app;
    }

    @Override // android.webkit.DownloadListener
    public void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        // The check gets the URL, the MIME type and the content disposition, which are the
        // callback's first, fourth and third parameters, in that order.
        if (CommonUtils.isUrlForDownloadApk(str, str4, str3)) {
            App2Activity.access$600(this.app, AdStateCode.EVENT_CLICK_LP_DL);
            App2Activity app2Activity = this.app;
            app2Activity.downloadAPK(str, app2Activity.mTmpExtraInfo.getAdInstanceInfo());
            // If the current page URL begins with either of the two listed prefixes, the web view
            // steps back when it can. Any error here is swallowed, after downloadAPK has already
            // been called.
            try {
                String url = this.app.curWebview.getUrl();
                if (!TextUtils.isEmpty(url) && (url.startsWith("http://m.baidu.com/baidu.php?sc") || url.startsWith("https://m.baidu.com/baidu.php?sc"))) {
                    if (this.app.curWebview.canGoBack()) {
                        this.app.curWebview.goBack();
                    }
                }
            } catch (Throwable unused) {
            }
        }
    }
}

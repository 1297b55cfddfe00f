/*
 * Chrome client for the landing page web view: it shows the page title and load progress, records
 * a loaded event once, and handles HTML5 full-screen video. Full-screen state lives in
 * App2Activity fields (mFullScreenView, mFullScreenViewParent, mCustomViewCallback).
 * onHideCustomView hands the undo step to hideCustomView.
 */
package com.baidu.mobads.container.landingpage;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.baidu.mobads.container.components.statemachine.AdStateCode;
import com.baidu.mobads.container.components.statemachine.AdStateEvent;

public class App2Activity$2 extends WebChromeClient {
    public final App2Activity.CustomProgressBar val$prgBar;
    public final App2Activity this$0;

    public App2Activity$2(App2Activity app2Activity, App2Activity.CustomProgressBar customProgressBar) {
        this.this$0 = app2Activity;
        this.val$prgBar = customProgressBar;
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        // The title is set only while the video layout is GONE (8); while that layout shows, the
        // action bar title is left as it was.
        if (this.this$0.actionBar != null && this.this$0.cpuLpVideoLayout.getVisibility() == 8) {
            this.this$0.actionBar.setTitle(str);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        App2Activity.CustomProgressBar customProgressBar = this.val$prgBar;
        if (customProgressBar != null) {
            customProgressBar.setProgress(i);
            // Above 50 percent the loading animation is disposed, and the bar stays VISIBLE below
            // 100 but turns INVISIBLE (4) at 100. For example, 60 keeps the bar shown and 100
            // hides it.
            if (i > 50) {
                this.this$0.disposeAnimation();
                this.val$prgBar.setVisibility(i >= 100 ? 4 : 0);
            }
        }
        // Above 70 percent the loaded state code and the load-time event are sent one time;
        // isRecordLpLoad stops later progress updates from sending them again.
        if (70 < i && !this.this$0.isRecordLpLoad) {
            App2Activity.access$600(this.this$0, AdStateCode.EVENT_LP_PAGE_LOADED);
            App2Activity.access$700(this.this$0, AdStateEvent.EVENT_TIME_LP_LOADED);
            this.this$0.isRecordLpLoad = true;
        }
    }

    @Override // android.webkit.WebChromeClient
    public Bitmap getDefaultVideoPoster() {
        try {
            // A 1x1 ARGB_8888 bitmap serves as the video poster; if creating it throws, the
            // default poster from the superclass is used.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } catch (Exception unused) {
            return super.getDefaultVideoPoster();
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // With no proxy activity nothing happens, and the callback is never invoked.
        if (this.this$0.mProxyActivity != null) {
            // Landscape (0) is requested only for themes that are not translucent. This happens
            // before the check for an existing full-screen view below.
            if (!this.this$0.mIsThemeTranslucent) {
                this.this$0.mProxyActivity.setRequestedOrientation(0);
                this.this$0.mIsFullScreenVideo = true;
            }
            // A second custom view is refused while one is already shown, by telling the page at
            // once that it was hidden.
            if (this.this$0.mFullScreenView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            if (this.this$0.mRlContainer != null) {
                this.this$0.mRlContainer.setVisibility(8);
            }
            // The opaque black container is created and added to wvTool only the first time; later
            // full-screen views reuse it.
            if (this.this$0.mFullScreenViewParent == null) {
                this.this$0.mFullScreenViewParent = new FrameLayout(this.this$0.mProxyActivity);
                this.this$0.mFullScreenViewParent.setBackgroundColor(-16777216);
                this.this$0.wvTool.addView(this.this$0.mFullScreenViewParent);
            }
            this.this$0.mCustomViewCallback = customViewCallback;
            this.this$0.mFullScreenViewParent.addView(this.this$0.mFullScreenView = view);
            this.this$0.mFullScreenView.setKeepScreenOn(true);
            this.this$0.addFullScreenBackButton();
            this.this$0.mFullScreenViewParent.setVisibility(0);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onHideCustomView() {
        this.this$0.hideCustomView();
    }
}

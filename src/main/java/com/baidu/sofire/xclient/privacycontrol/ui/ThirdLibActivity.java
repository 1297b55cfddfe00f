/*
 * Shows a privacy page in a WebView. onCreate inflates the layout, queues a PrivacyTask,
 * configures the WebView, builds the page address from device and app values, loads it, and
 * attaches the retry and back listeners. The listeners and PrivacyWebViewClient receive this
 * activity and share its webView field. onDestroy tears the view down and nulls the field, while
 * the back key walks page history before leaving.
 */
package com.baidu.sofire.xclient.privacycontrol.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.baidu.android.common.util.DeviceId;
import com.baidu.sofire.ac.F;
import com.baidu.sofire.xclient.privacycontrol.R;
import com.baidu.sofire.xclient.privacycontrol.core.PrivacyManager;
import com.baidu.sofire.xclient.privacycontrol.core.PrivacyTask;
import com.baidu.sofire.xclient.privacycontrol.report.AppKeyProvider;
import com.baidu.sofire.xclient.privacycontrol.thread.BackgroundThread;
import com.baidu.sofire.xclient.privacycontrol.web.PrivacyWebViewClient;

public class ThirdLibActivity extends Activity {

    public static final int DEFAULT_MODE = 0;

    /**
     * Public so that the listeners and web view client can reach it; null after onDestroy.
     */
    public WebView webView;
    public LinearLayout retryLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_lib_third_lib_list);

        webView = (WebView) findViewById(R.id.privacy_web_view);
        retryLayout = (LinearLayout) findViewById(R.id.layout_retry);

        PrivacyManager privacyManager = PrivacyManager.getInstance();
        // 投递到后台线程执行，失败时忽略
        try {
            // Posting only queues the task, so the page load below does not wait for it.
            BackgroundThread.getHandler().post(new PrivacyTask(privacyManager, 2));
        } catch (Throwable t) {
        }

        // Below API 17 these interfaces are present by default, and JavaScript is enabled next, so
        // they are removed first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
        // Wide viewport and overview mode fit the page to the screen; zoom works by gesture with
        // the on-screen controls hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        webView.setWebViewClient(new PrivacyWebViewClient(ThirdLibActivity.this));

        Context applicationContext = this.getApplicationContext();
        // 不满足条件或获取失败时使用空字符串
        String cuid;
        try {
            if (F.getInstance().cp(applicationContext)) {
                cuid = DeviceId.getCUID(applicationContext);
            } else {
                cuid = "";
            }
        } catch (Throwable t) {
            cuid = "";
        }

        // Values are appended as they are, so an empty cuid still appears as cuid= followed by
        // &zid=.
        String indexUrl = "https://privacy-center.example/pr/ui/third.html?cuid=" + cuid +
                "&zid=" + F.getInstance().gzd(this.getApplicationContext()) +
                "&platform=android&appkey=" + AppKeyProvider.getAppKey(this.getApplicationContext());

        webView.loadUrl(indexUrl);

        findViewById(R.id.btn_retry).setOnClickListener(new RetryClickListener(this));

        findViewById(R.id.image_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {

            // Detaching before destroy keeps the layout from holding a destroyed view.
            ViewParent parent = webView.getParent();

            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.clearCache(true);
            webView.clearHistory();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.destroy();
            // Nulling lets the check above skip teardown if it is reached again.
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while page history exists; otherwise the activity's default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

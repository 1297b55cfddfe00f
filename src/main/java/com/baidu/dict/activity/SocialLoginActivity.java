/*
 * Runs a third-party login inside a SapiWebView for the SocialType passed in the "social_type"
 * intent extra, and reports the outcome to the starting activity as a result code. onCreate reads
 * the type, wires the web view's back, finish and authorization callbacks, and then starts the
 * login page. Success returns result 1001 with no data. Failure returns 1002 with "result_code"
 * and "result_msg" extras.
 */
package com.baidu.dict.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.dict.R;
import com.baidu.dict.utils.SapiWebViewUtil;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.shell.listener.AuthorizationListener;
import com.baidu.sapi2.utils.enums.SocialType;

/**
 * SapiSDK提供三方登陆方式
 */
public class SocialLoginActivity extends Activity {

  private SocialType socialType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_sapi_webview);
    socialType = (SocialType) getIntent().getSerializableExtra("social_type");
    if (socialType == null) {
      finish();
    }
    final SapiWebView webView = (SapiWebView) findViewById(R.id.sapi_webview);
    SapiWebViewUtil.addCustomView(this, webView);
    // 这里添加了 SapiWebView的返回按钮逻辑，
    // 其中OnBackCallback方法提供拦截返回事件的逻辑，如果希望直接返回上一页的操作，可以直接return WebView上的back操作
    webView.setOnBackCallback(new SapiWebView.OnBackCallback() {
      public void onBack() {
        // Back first walks the web view's own page history, and the activity closes only when
        // there is no earlier page to return to.
        if (webView.canGoBack()) {
          webView.goBack();
        } else {
          finish();
        }
      }
    });
    // 这里增加了SapiWebView的finish逻辑，用于在登录注册结束后，关闭该页面
    webView.setOnFinishCallback(new SapiWebView.OnFinishCallback() {
      public void onFinish() {
        finish();
      }
    });
    webView.setAuthorizationListener(new AuthorizationListener() {

      @Override public void onSuccess() {
        setResult(1001);
        finish();
      }

      @Override public void onFailed(int resultCode, String resultMsg) {
        Intent intent = new Intent();
        intent.putExtra("result_code", resultCode);
        intent.putExtra("result_msg", resultMsg);
        setResult(1002, intent);
        finish();
      }
    });
    // The boolean argument is handed to the SDK as given. This runs after every listener is
    // attached, so no callback from the page can arrive unhandled.
    webView.loadSocialLogin(socialType, true);
  }
}

/*
 * Hosts the account SDK's SapiWebView to run the forget-password flow inside a screen with a title
 * bar. onCreate inflates the layout and calls setupViews, which finds the web view, registers
 * callbacks for back, finish and a successful password change, and starts loading the flow. Back
 * navigation goes through goBack, whether it comes from the title bar's left button or from the
 * web view's own callback. goBack steps back in web history before closing the activity.
 */
package com.baidu.dict.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.baidu.dict.R;
import com.baidu.dict.utils.SapiWebViewUtil;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.sapi2.SapiWebView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ForgetPwdActivity extends TitleActivity {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Assigned in setupViews; goBack dereferences it, so setupViews must run first.
     */
    public SapiWebView sapiWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, savedInstanceState) == null) {
            SourceTracker.aspectOf().onCreate(this);
            super.onCreate(savedInstanceState);
            // The layout must be set before setupViews, which looks up the web view by id inside
            // it.
            setContentView(R.layout.layout_sapi_webview_with_title_bar);
            setupViews();
        }
    }

    @Override
    public void setupViews() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            super.setupViews();
            setBtnVisibility(0, 4);
            setTitleText(R.string.sapi_forget_password_title);
            this.sapiWebView = (SapiWebView) findViewById(R.id.sapi_webview);
            SapiWebViewUtil.addCustomView(this, this.sapiWebView);
            this.sapiWebView.setOnBackCallback(new SapiWebView.OnBackCallback() {
                @Override
                public void onBack() {
                    ForgetPwdActivity.this.goBack();
                }
            });
            this.sapiWebView.setOnFinishCallback(new SapiWebView.OnFinishCallback() {
                @Override
                public void onFinish() {
                    ForgetPwdActivity.this.finish();
                }
            });
            this.sapiWebView.setChangePwdCallback(new SapiWebView.ChangePwdCallback() {
                @Override
                public void onSuccess() {
                    // The activity closes right after the toast.
                    Toast.makeText(ForgetPwdActivity.this, R.string.sapi_change_pwd_success, Toast.LENGTH_SHORT).show();
                    ForgetPwdActivity.this.finish();
                }
            });
            // Loading starts only after every callback is registered, so events from the page
            // reach the handlers set above.
            this.sapiWebView.loadForgetPwd();
        }
    }

    @Override
    public void onLeftBtnClick() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            super.onLeftBtnClick();
            goBack();
        }
    }

    final void goBack() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, this) == null) {
            // Example: after moving from the first page to a third, two back presses return to the
            // first page and a third press closes the screen.
            if (this.sapiWebView.canGoBack()) {
                this.sapiWebView.goBack();
            } else {
                finish();
            }
        }
    }
}

/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.baidu.sapi2.shell.listener.AuthorizationListener;
import com.baidu.sapi2.utils.enums.SocialType;

/**
 * The web view the real SDK shows its Passport pages in. There are no Passport pages here: a
 * social sign-in signs in to the local account, and finding a password ends at once, as the local
 * account has none.
 */
public class SapiWebView extends WebView {
    /** Extra of the sign-in page: offer the social sign-ins beside the SMS one. */
    public static final String EXTRA_SMS_LOGIN_SHOW_SOCIAL_LOGIN = "sms_login_show_social_login";

    private OnBackCallback onBackCallback;
    private OnFinishCallback onFinishCallback;
    private ChangePwdCallback changePwdCallback;
    private AuthorizationListener authorizationListener;

    public SapiWebView(Context context) {
        super(context);
    }

    public SapiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackCallback(OnBackCallback callback) {
        this.onBackCallback = callback;
    }

    public void setOnFinishCallback(OnFinishCallback callback) {
        this.onFinishCallback = callback;
    }

    public void setChangePwdCallback(ChangePwdCallback callback) {
        this.changePwdCallback = callback;
    }

    public void setAuthorizationListener(AuthorizationListener listener) {
        this.authorizationListener = listener;
    }

    public void loadForgetPwd() {
        if (onFinishCallback != null) {
            onFinishCallback.onFinish();
        }
    }

    public void loadSocialLogin(SocialType socialType, boolean isWebAuth) {
        SapiAccount local = LocalAccountStore.account();
        SapiAccount session = socialType == null ? null
                : LocalAccountStore.signIn(local != null ? local.displayname : socialType.name());
        if (authorizationListener == null) {
            return;
        }
        if (session != null) {
            authorizationListener.onSuccess();
        } else {
            authorizationListener.onFailed(-1, "social sign-in failed");
        }
    }

    public interface OnBackCallback {
        void onBack();
    }

    public interface OnFinishCallback {
        void onFinish();
    }

    public interface ChangePwdCallback {
        void onSuccess();
    }
}

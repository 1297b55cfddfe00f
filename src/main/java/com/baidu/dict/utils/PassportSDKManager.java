/*
 * Starts Baidu Passport login flows and reacts to their results. login builds a WebLoginDTO with
 * animations, login type, an extra parameter and URL-encoded stat JSON, then starts the login with
 * a listener and configures the title bar. On success, the listener refreshes AccountManager,
 * posts key 1000 on RxBus if the user is now logged in, and notifies the optional
 * StateChangeListener set through setI. thirdPartyLogin starts a social login whose callbacks only
 * write to the log.
 */
package com.baidu.dict.utils;

import android.content.Context;

import com.baidu.dict.R;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.login.AccountManager;
import com.baidu.kc.rxbus.RxBus;
import com.baidu.sapi2.PassportSDK;
import com.baidu.sapi2.PassportViewManager;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.callback.TitleBtnCallback;
import com.baidu.sapi2.dto.WebLoginDTO;
import com.baidu.sapi2.dto.WebSocialLoginDTO;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;
import com.baidu.sapi2.utils.enums.SocialType;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PassportSDKManager {
    public static final String TAG = "PassportSDKManager";

    /**
     * Passed to startLogin by login, so it must stay valid for as long as logins are started.
     */
    public Context context;
    /**
     * May be null; login checks it before calling it.
     */
    public StateChangeListener changeListener;

    public PassportSDKManager(Context context) {
        this.context = context;
    }

    /**
     * Replaces any earlier listener, and null clears it.
     */
    public void setI(StateChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void login(String authType) {
        PassportSDK sapiConfiguration = PassportSDK.getInstance();
        WebLoginDTO loginDTO = new WebLoginDTO();
        loginDTO.openEnterAnimId = R.anim.login_slide_in_from_bottom;
        loginDTO.closeExitAnimId = R.anim.login_slide_out_from_top;
        loginDTO.openExitAnimId = R.anim.keep;
        loginDTO.closeEnterAnimId = R.anim.keep;

        loginDTO.loginType = authType;
        loginDTO.extraParams.add(SapiWebView.EXTRA_SMS_LOGIN_SHOW_SOCIAL_LOGIN);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("testkey1", "testValue1");
            // The one-argument URLEncoder.encode uses the platform default charset.
            loginDTO.statExtra = URLEncoder.encode(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sapiConfiguration.startLogin(context, new WebAuthListener() {
            @Override
            public void onSuccess(WebAuthResult result) {
                KLogger.i(TAG, "login onSuccess()",
                        String.format("登录成功（%d:%s）",
                        result.getResultCode(), result.getResultMsg()),
                        "account type", result.accountType,
                        "登录方式", result.getLoginType());
                // With no AccountManager instance, the success is only logged and the listener is
                // not called.
                if (AccountManager.getInstance() == null) {
                    return;
                }
                // The account info is refreshed before isLogin is checked, so the check sees the
                // state after this login.
                AccountManager.getInstance().updateAccountInfo();
                if (AccountManager.getInstance().isLogin()) {
                    RxBus.getDefault().postKey(1000);
                }
                // The listener is called even when isLogin is false after the refresh.
                if (PassportSDKManager.this.changeListener != null) {
                    PassportSDKManager.this.changeListener.loginSuccess();
                }
            }

            @Override
            public void onFailure(WebAuthResult result) {
                // A failure is only logged, with no account refresh, bus event or listener call.
                KLogger.i(TAG, "login onFailed()",
                        String.format("登录失败（%d:%s）",
                                result.getResultCode(), result.getResultMsg()));
            }
        }, loginDTO);

        // Runs on every login call, right after startLogin is called.
        configTitle();
    }

    /**
     * Unlike login, this passes no Context, refreshes no account and never calls changeListener.
     */
    public void thirdPartyLogin(SocialType socialType) {
        PassportSDK sapiConfiguration = PassportSDK.getInstance();
        WebSocialLoginDTO loginDTO = new WebSocialLoginDTO();
        loginDTO.socialType = socialType;
        sapiConfiguration.loadThirdPartyLogin(new WebAuthListener() {
            @Override
            public void onSuccess(WebAuthResult result) {
                KLogger.i(TAG, "login onSuccess()",
                        String.format("登录成功（%d:%s）",
                                result.getResultCode(), result.getResultMsg()),
                        "account type", result.accountType);
            }

            @Override
            public void onFailure(WebAuthResult result) {
                KLogger.i(TAG, "login onFailed()",
                        String.format("登录失败（%d:%s）",
                                result.getResultCode(), result.getResultMsg()));
            }

            @Override
            public void beforeSuccess(SapiAccount session) {
                // The session token is a secret and is not written to the log
                KLogger.i(TAG, "login beforeSuccess()", "session", session.bduss != null ? "present" : "null");
            }
        }, loginDTO);
    }

    /**
     * Installs a default TitleViewModule and a callback whose two handlers return false for every
     * click.
     */
    private void configTitle() {
        PassportViewManager passportViewManager = PassportViewManager.getInstance();
        PassportViewManager.TitleViewModule titleViewModule = new PassportViewManager.TitleViewModule();
        passportViewManager.configTitle(titleViewModule);
        passportViewManager.setTitleBtnCallback(new TitleBtnCallback() {
            @Override
            public boolean onLeftBtnClick() {
                return false;
            }

            @Override
            public boolean onRightClick() {
                return false;
            }
        });
    }

    /**
     * Implemented by callers of setI and called from login's onSuccess only.
     */
    public interface StateChangeListener {
        void loginSuccess();
    }
}

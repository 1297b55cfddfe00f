/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.sapi2.activity.AccountCenterActivity;
import com.baidu.sapi2.activity.LoginActivity;
import com.baidu.sapi2.callback.AccountCenterCallback;
import com.baidu.sapi2.dto.AccountCenterDTO;
import com.baidu.sapi2.dto.WebLoginDTO;
import com.baidu.sapi2.dto.WebRegDTO;
import com.baidu.sapi2.dto.WebSocialLoginDTO;
import com.baidu.sapi2.shell.listener.WebAuthListener;

/**
 * Opens the Passport pages: sign-in (also for registration and third-party sign-in, which here
 * all sign in to the local account) and the account centre. The listener of the page that is open
 * is kept here until the page reports to it.
 */
public class PassportSDK {
    private static final PassportSDK INSTANCE = new PassportSDK();

    private WebAuthListener webAuthListener;
    private AccountCenterCallback accountCenterCallback;

    public static PassportSDK getInstance() {
        return INSTANCE;
    }

    public void startLogin(WebAuthListener listener, WebLoginDTO dto) {
        startLogin(SapiAccountManager.getInstance().getConfignation().context, listener, dto);
    }

    public void startLogin(Context context, WebAuthListener listener, WebLoginDTO dto) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_LOGIN_TYPE, dto.loginType);
        open(context, intent, listener, dto.openEnterAnimId, dto.openExitAnimId);
    }

    public void startRegister(WebAuthListener listener, WebRegDTO dto) {
        Context context = SapiAccountManager.getInstance().getConfignation().context;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_LOGIN_TYPE, dto.regType);
        open(context, intent, listener, 0, 0);
    }

    public void loadThirdPartyLogin(WebAuthListener listener, WebSocialLoginDTO dto) {
        Context context = SapiAccountManager.getInstance().getConfignation().context;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_LOGIN_TYPE, dto.socialType == null ? null : dto.socialType.name());
        open(context, intent, listener, 0, 0);
    }

    public void loadAccountCenter(AccountCenterCallback callback, AccountCenterDTO dto) {
        Context context = SapiAccountManager.getInstance().getConfignation().context;
        accountCenterCallback = callback;
        Intent intent = new Intent(context, AccountCenterActivity.class);
        intent.putExtra(AccountCenterActivity.EXTRA_BDUSS, dto.bduss);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void open(Context context, Intent intent, WebAuthListener listener, int enterAnim, int exitAnim) {
        webAuthListener = listener;
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity && (enterAnim != 0 || exitAnim != 0)) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /** Hands the open sign-in page's listener over once; null when none waits. */
    public WebAuthListener takeWebAuthListener() {
        WebAuthListener listener = webAuthListener;
        webAuthListener = null;
        return listener;
    }

    public AccountCenterCallback takeAccountCenterCallback() {
        AccountCenterCallback callback = accountCenterCallback;
        accountCenterCallback = null;
        return callback;
    }
}

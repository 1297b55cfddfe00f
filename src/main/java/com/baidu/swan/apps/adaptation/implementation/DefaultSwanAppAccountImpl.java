/*
 * Account adapter that sends login, login-status listening, the user id and the account credential
 * to the alliance login singletons, and takes device identity from SwanUUID. The phone-number
 * operations do no work of their own: a status check reports failure at once, a bind reports
 * finished at once, and loginAndGetMobile does nothing. isLoggedIn also sets the
 * isUseAllianceLogin field, and isUseAllianceLogin(Context) relies on that side effect.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.baidu.swan.apps.account.OnSwanAppLoginResultListener;
import com.baidu.swan.apps.account.SwanAppAccountStatusChangedListener;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAccount;
import com.baidu.swan.apps.alliance.login.SwanAppAllianceLoginBdussManager;
import com.baidu.swan.apps.alliance.login.SwanAppAllianceLoginHelper;
import com.baidu.swan.apps.alliance.login.SwanAppAllianceLoginUidManager;
import com.baidu.swan.uuid.SwanUUID;

public class DefaultSwanAppAccountImpl implements ISwanAppAccount {
    /**
     * Stays null until isLoggedIn runs; in this class it is only ever set to true.
     */
    public Boolean isUseAllianceLogin;

    @Override
    public void addLoginStatusChangedListener(SwanAppAccountStatusChangedListener listener) {
        // A null listener is ignored, so the helper never receives null from here.
        if (listener == null) {
            return;
        }
        SwanAppAllianceLoginHelper.INSTANCE.setLoginStatusChangeCallback(listener);
    }

    @Override
    public void login(Activity activity, Bundle options, OnSwanAppLoginResultListener listener) {
        // Only the listener is forwarded; the activity and options bundle are not used.
        SwanAppAllianceLoginHelper.INSTANCE.login(listener);
    }

    @Override
    public void loginAndGetMobile(OnSwanAppLoginResultListener listener) {
    }

    @Override
    public boolean isLoggedIn(Context context) {
        boolean isLogin = SwanAppAllianceLoginHelper.INSTANCE.isLogin();
        // Marks alliance login as the active mode on every status check.
        isUseAllianceLogin = true;
        return isLogin;
    }
    
    public boolean isUseAllianceLogin(Context context) {
        // isLoggedIn() records which login mode is in use
        if (this.isUseAllianceLogin == null) {
            // Fills the flag lazily, so the first call also queries the login state.
            isLoggedIn(context);
        }
        Boolean isUseAllianceLogin = this.isUseAllianceLogin;
        // Falls back to false if the flag is still null after the lazy fill.
        return isUseAllianceLogin == null ? false : isUseAllianceLogin.booleanValue();
    }

    @Override
    public void checkPhoneNumberStatus(CheckPhoneNumberStatusCallback callback) {
        if (callback != null) {
            // The callback is told the check failed without any lookup; a null callback is
            // skipped.
            callback.onCheckFail();
        }
    }

    @Override
    public void bindPhoneNumber(BindPhoneNumberCallback callback) {
        if (callback != null) {
            // Binding reports completion straight away; a null callback is skipped.
            callback.onFinish();
        }
    }

    @Override
    public String getUserIdentity(Context context) {
        String uid = SwanAppAllianceLoginUidManager.INSTANCE.getUid();
        return uid;
    }

    @Override
    public String getDeviceIdentity(Context context) {
        return SwanUUID.of(context).getUUID();
    }

    @Override
    public String getEncryptionDeviceIdentity(Context context) {
        // Returns the same UUID as getDeviceIdentity, with no further transformation in this
        // method.
        return SwanUUID.of(context).getUUID();
    }

    @Override
    public String getAccountIdentity(Context context) {
        String bduss = SwanAppAllianceLoginBdussManager.INSTANCE.getBduss();
        return bduss;
    }


}

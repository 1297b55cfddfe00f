/*
 * Holds the app's signed-in account as one lazily built instance, mirroring the Passport SAPI
 * session into an Account object plus global and stored values. Login and register start SDK web
 * flows whose wrappers call updateAccountInfo on success. That method copies uid, name and BDUSS
 * from the session, then fetches portrait and secure contact data in the background. RxBus keys
 * mark changes: 1000 after login or registration succeeds, 1001 on logout, and 1002 once user info
 * arrives.
 */
package com.baidu.kc.login;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.conf.AppPreference;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.rxbus.RxBus;
import com.baidu.kc.sp.SPHelper;
import com.baidu.sapi2.PassportSDK;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.dto.WebLoginDTO;
import com.baidu.sapi2.dto.WebRegDTO;
import com.baidu.sapi2.result.GetUserInfoResult;
import com.baidu.sapi2.shell.listener.WebAuthListener;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AccountManager {

    public static final String EXTRA_LOGIN_WITH_USERNAME = "extra_login_with_username";
    public static final String EXTRA_LOGIN_WITH_SMS = "extra_login_with_sms";
    public static final String EXTRA_REGISTER_FAST = "extra_fast_reg";
    public static final String EXTRA_REGISTER_MOBILE = "extra_mobile_reg";

    /**
     * getInstance returns null while this flag is false, so callers must set it before asking for
     * the manager.
     */
    public static boolean isInit;

    public static AccountManager getInstance() {
        return isInit ? InstanceHolder.ACCOUNT_MANAGER : null;
    }

    public Account account;

    /**
     * The account field is still null when this runs, so any existing SDK login triggers a full
     * updateAccountInfo on first access.
     */
    private AccountManager() {
        SapiAccountManager sapiAccountManager = SapiAccountManager.getInstance();
        if (sapiAccountManager != null && sapiAccountManager.isLogin()) {
            if (account == null
                    || TextUtils.isEmpty(account.uid)
                    || !account.uid.equals(sapiAccountManager.getSession().uid)) {
                updateAccountInfo();
            }
        }
    }

    public void login() {
        login(EXTRA_LOGIN_WITH_USERNAME, null);
    }

    public void login(String extraLogin) {
        login(extraLogin, null);
    }

    public void login(WebAuthListener listener) {
        login(EXTRA_LOGIN_WITH_USERNAME, listener);
    }

    /**
     * extraLogin becomes the DTO's login type; the overloads without a type pass
     * EXTRA_LOGIN_WITH_USERNAME, and a null listener is allowed.
     */
    public void login(String extraLogin, WebAuthListener listener) {
        WebLoginDTO dto = new WebLoginDTO();
        dto.loginType = extraLogin;
        PassportSDK.getInstance().startLogin(new AccountManager$1(this, listener), dto);
    }

    public void register() {
        register(EXTRA_REGISTER_FAST, null);
    }

    public void register(String extraRegister) {
        register(extraRegister, null);
    }

    public void register(WebAuthListener listener) {
        register(EXTRA_REGISTER_FAST, listener);
    }

    /**
     * extraRegister becomes the registration type, and EXTRA_REGISTER_FAST is used when it is
     * omitted.
     */
    public void register(String extraRegister, WebAuthListener listener) {
        WebRegDTO dto = new WebRegDTO();
        dto.regType = extraRegister;
        PassportSDK.getInstance().startRegister(new AccountManager$2(this, listener), dto);
    }

    public void reLogin() {
        reLogin(null);
    }

    /**
     * No separate re-authentication path exists: this starts the default username login with the
     * given listener.
     */
    public void reLogin(WebAuthListener listener) {
        login(listener);
    }

    /**
     * The in-memory account and global BDUSS are cleared before the SDK session ends, so anything
     * reacting to key 1001 already sees a logged-out manager. Stored uid and name, cookies and
     * login listeners follow.
     */
    public void logout() {
        account = null;
        AppConfig.bduss = "";
        SapiAccountManager.getInstance().logout();
        RxBus.getDefault().postKey(1001);
        SPHelper.getInstance().setString(AppPreference.ACCOUNT_KS_UID, "");
        SPHelper.getInstance().setString(AppPreference.ACCOUNT_UNAME, "");
        clearCookie();
        LoginListenerManager.getInstance().notifyLogout();
    }

    private void clearCookie() {
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Requires both a local account and an SDK session, so it reports false if either is missing.
     */
    public boolean isLogin() {
        return account != null && SapiAccountManager.getInstance().isLogin();
    }

    /**
     * These getters return an empty string instead of null when no account is held.
     */
    public String getBduss() {
        return account == null ? "" : account.bduss;
    }

    public String getDispalyName() {
        return account == null ? "" : account.displayName;
    }

    public String getUId() {
        return account == null ? "" : account.uid;
    }

    public Account getAccount() {
        return account;
    }

    public String getPortrait() {
        return account == null ? "" : account.portrait;
    }

    public boolean isBanned() {
        return account != null && account.isBanned;
    }

    public String getBannedReason() {
        return account == null ? "" : account.bannedInfo;
    }

    /**
     * Each failure path calls logout, so an inconsistent SDK session leaves the manager fully
     * signed out rather than half-filled.
     */
    public void updateAccountInfo() {
        SapiAccount sapiAccount = SapiAccountManager.getInstance().getSession();
        if (sapiAccount == null) {
            logout();
            KLogger.e("AccountManager",
                    "SapiAccountManager.getInstance().getSession() returns null");
            return;
        }
        SapiAccountManager.getInstance().getAccountService().webLogin(AppConfig.application);
        if (!SapiAccountManager.getInstance().isLogin()) {
            logout();
            KLogger.e("AccountManager",
                    "SapiAccountManager.getInstance().isLogin() is not logged in");
            return;
        }
        // An existing Account is reused and overwritten, so earlier portrait and secure fields
        // remain until loadPortrait replaces them.
        if (account == null) {
            account = new Account();
        }
        account.uid = sapiAccount.uid;
        account.userName = sapiAccount.username;
        account.displayName = sapiAccount.displayname;
        account.bduss = sapiAccount.bduss;

        // The global BDUSS is set before the emptiness check; logout resets it to an empty string
        // if that check fails.
        AppConfig.bduss = sapiAccount.bduss;

        if (TextUtils.isEmpty(account.uid) || TextUtils.isEmpty(account.bduss)) {
            logout();
            if (account != null) {
                String emptyStr = "uid";
                if (!TextUtils.isEmpty(account.uid)) {
                    emptyStr = "bduss";
                }
                KLogger.e("AccountManager",
                        "Login success but %s is empty",
                        emptyStr);
            }
            return;
        } else {
            // loadPortrait returns at once and its data arrives later on an io thread, so
            // notifyLogin below runs before the portrait is filled.
            loadPortrait();
            SPHelper.getInstance().setString(AppPreference.ACCOUNT_UNAME, account.userName);
        }
        LoginListenerManager.getInstance().notifyLogin();
    }

    // Fetches portrait and secure contact info in the background; failures yield a null result
    private void loadPortrait() {
        // AccountManager$3 turns the SDK callback into the emitted result on success, or into an
        // error on failure or an expired BDUSS.
        Single.create((SingleEmitter<GetUserInfoResult> emitter) ->
                SapiAccountManager.getInstance().getAccountService()
                        .getUserInfo(new AccountManager$3(this, emitter), account.bduss))
                .onErrorReturn((Throwable throwable) -> null)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe((GetUserInfoResult getUserInfoResult) -> {
                    // The null check covers a failed fetch and a logout in between. The uid
                    // comparison drops a result fetched for an account that has since changed.
                    if (getUserInfoResult != null && account != null && account.uid.equals(getUserInfoResult.uid)) {
                        account.portrait = getUserInfoResult.portrait;
                        account.secureEmail = getUserInfoResult.secureEmail;
                        account.secureMobile = getUserInfoResult.secureMobile;
                        // Key 1002 tells subscribers that the portrait and secure contact fields
                        // are now set.
                        RxBus.getDefault().postKey(1002);
                    }
                }, (Throwable throwable) -> KLogger.w(throwable.getMessage()));
    }

    public static class Account {
        public String uid;
        public String userName;
        public String displayName;
        public String bduss;
        public String portrait;
        public boolean isBanned;

        public String bannedInfo;

        public Bitmap portraitBitmap;

        public String secureEmail;
        public String secureMobile;

        /**
         * Identity rests on uid alone, compared with TextUtils.equals, which tolerates null, so
         * two objects with different tokens but the same uid are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof Account)) {
                return false;
            }
            return TextUtils.equals(((Account) obj).uid, uid);
        }

        @Override
        public int hashCode() {
            return uid.hashCode();
        }
    }


    /**
     * The JVM builds ACCOUNT_MANAGER once, on first access to this holder, under its
     * class-initialization lock.
     */
    private static final class InstanceHolder {
        public static final AccountManager ACCOUNT_MANAGER = new AccountManager();
    }
}

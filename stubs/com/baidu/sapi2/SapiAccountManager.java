/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.callback.GlobalCallback;

import java.util.ArrayList;
import java.util.List;

/** The session: the local account while it is signed in. */
public class SapiAccountManager {
    private static final SapiAccountManager INSTANCE = new SapiAccountManager();
    private static GlobalCallback globalCallback;

    private final SapiAccountService accountService = new SapiAccountService();
    private SapiConfiguration configuration;

    public static SapiAccountManager getInstance() {
        return INSTANCE;
    }

    public static void setGlobalCallback(GlobalCallback callback) {
        globalCallback = callback;
    }

    public synchronized void init(SapiConfiguration configuration) {
        this.configuration = configuration;
    }

    public SapiConfiguration getConfignation() {
        return configuration;
    }

    public SapiAccountService getAccountService() {
        return accountService;
    }

    /** The signed-in account, or null when no one is signed in (or before init). */
    public SapiAccount getSession() {
        return LocalAccountStore.isSignedIn() ? LocalAccountStore.account() : null;
    }

    public boolean isLogin() {
        return getSession() != null;
    }

    public void logout() {
        if (isLogin()) {
            LocalAccountStore.signOut();
            notifyStatusChange();
        }
    }

    /** The accounts signed in on this device: the local account while it is signed in. */
    public List<SapiAccount> getLoginAccounts() {
        List<SapiAccount> accounts = new ArrayList<>();
        SapiAccount session = getSession();
        if (session != null) {
            accounts.add(session);
        }
        return accounts;
    }

    /** Makes a signed-in account the session; only the local account can be one. */
    public void validate(SapiAccount account) {
        SapiAccount local = LocalAccountStore.account();
        if (account != null && account.equals(local) && !isLogin()) {
            LocalAccountStore.signIn(local.displayname);
            notifyStatusChange();
        }
    }

    /** Drops an account from the signed-in ones; for the session that is a sign-out. */
    public void removeLoginAccount(SapiAccount account) {
        if (account != null && account.equals(getSession())) {
            logout();
        }
    }

    private static void notifyStatusChange() {
        if (globalCallback != null) {
            globalCallback.onLoginStatusChange();
        }
    }
}

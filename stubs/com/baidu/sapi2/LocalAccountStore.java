/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.SecureRandom;

/**
 * The one local account of this device, kept in SharedPreferences: its uid, names and bduss, and
 * whether it is signed in. The account is made at its first sign-in and kept after sign-out, so
 * signing in again gives the same uid and bduss (the bduss is what the app's requests carry).
 */
public final class LocalAccountStore {
    private static final String PREFS = "sapi2_local_account";
    private static final String KEY_UID = "uid";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_DISPLAYNAME = "displayname";
    private static final String KEY_BDUSS = "bduss";
    private static final String KEY_SIGNED_IN = "signed_in";

    private LocalAccountStore() {
    }

    private static SharedPreferences prefs() {
        SapiConfiguration configuration = SapiAccountManager.getInstance().getConfignation();
        if (configuration == null) {
            return null;
        }
        return configuration.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored account, signed in or not; null before the first sign-in or before init. */
    public static SapiAccount account() {
        SharedPreferences prefs = prefs();
        if (prefs == null || TextUtils.isEmpty(prefs.getString(KEY_UID, null))) {
            return null;
        }
        SapiAccount account = new SapiAccount();
        account.uid = prefs.getString(KEY_UID, null);
        account.username = prefs.getString(KEY_USERNAME, null);
        account.displayname = prefs.getString(KEY_DISPLAYNAME, null);
        account.bduss = prefs.getString(KEY_BDUSS, null);
        return account;
    }

    public static boolean isSignedIn() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean(KEY_SIGNED_IN, false) && account() != null;
    }

    /**
     * Signs the local account in under the given name, making the account first if there is none.
     * Returns the session, or null when the SDK was not set up.
     */
    public static SapiAccount signIn(String name) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (account() == null) {
            SecureRandom random = new SecureRandom();
            editor.putString(KEY_UID, String.valueOf(1_000_000_000L + (random.nextLong() & 0x7fffffffL)));
            byte[] token = new byte[48];
            random.nextBytes(token);
            StringBuilder bduss = new StringBuilder();
            for (byte b : token) {
                bduss.append(String.format("%02x", b & 0xff));
            }
            editor.putString(KEY_BDUSS, bduss.toString());
        }
        editor.putString(KEY_USERNAME, name);
        editor.putString(KEY_DISPLAYNAME, name);
        editor.putBoolean(KEY_SIGNED_IN, true);
        editor.commit();
        return account();
    }

    public static void signOut() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_SIGNED_IN, false).commit();
        }
    }
}

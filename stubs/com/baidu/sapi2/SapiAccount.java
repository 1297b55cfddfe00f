/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2;

import android.text.TextUtils;

/** A signed-in account: who it is and its session token. */
public class SapiAccount {
    public String uid;
    public String username;
    public String displayname;
    public String bduss;
    /** Avatar URLs: of a third-party (social) sign-in, and of the Passport account; none here. */
    public String socialPortrait;
    public String completePortrait;

    /** Whether the account signed in through a third-party platform; the local account never did. */
    public boolean isSocialAccount() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SapiAccount && TextUtils.equals(uid, ((SapiAccount) o).uid);
    }

    @Override
    public int hashCode() {
        return uid == null ? 0 : uid.hashCode();
    }
}

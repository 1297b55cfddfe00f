/* Stand-in for the Baidu IM SDK (imsdk): a local IM with no server. */
package com.baidu.android.imsdk.account;

import android.content.Context;

/** The IM login state of this process. */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private volatile boolean logined;
    private volatile String uid;

    public static LoginManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isIMLogined() {
        return logined;
    }

    public String getUid() {
        return uid;
    }

    /** Called by BIMManager. */
    public void setLogined(boolean logined, String uid) {
        this.logined = logined;
        this.uid = logined ? uid : null;
    }
}

/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * There is no update service: every check answers "no update" (status "0").
 */
package com.baidu.clientupdate.appinfo;

import java.io.Serializable;

/** The reply of an update check: mStatus "0" up to date, "1" update available. */
public class ClientUpdateInfo implements Serializable {
    public String mStatus;
    public String mIsForceUpdate;
    public String mChangelog;

    public static ClientUpdateInfo noUpdate() {
        ClientUpdateInfo info = new ClientUpdateInfo();
        info.mStatus = "0";
        info.mIsForceUpdate = "0";
        info.mChangelog = "";
        return info;
    }

    @Override
    public String toString() {
        return "ClientUpdateInfo{status=" + mStatus + ", force=" + mIsForceUpdate + ", changelog=" + mChangelog + "}";
    }
}

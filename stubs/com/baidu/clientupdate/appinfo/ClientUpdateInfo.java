/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * A check asks the API stand-in's update service whether a newer version is listed.
 */
package com.baidu.clientupdate.appinfo;

import java.io.Serializable;

/** The reply of an update check: mStatus "0" up to date, "1" update available. */
public class ClientUpdateInfo implements Serializable {
    public String mStatus;
    public String mIsForceUpdate;
    public String mChangelog;

    @Override
    public String toString() {
        return "ClientUpdateInfo{status=" + mStatus + ", force=" + mIsForceUpdate + ", changelog=" + mChangelog + "}";
    }
}

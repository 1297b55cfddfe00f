/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * A check asks the API stand-in's update service whether a newer version is listed.
 */
package com.baidu.clientupdate.download;

import java.io.Serializable;

/** A package download, sent with the download broadcasts. */
public class Download implements Serializable {
    public String mSourceKey;
    public DownloadState mState;

    public DownloadState getState() {
        return mState;
    }
}

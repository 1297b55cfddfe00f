/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * There is no update service: every check answers "no update" (status "0").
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

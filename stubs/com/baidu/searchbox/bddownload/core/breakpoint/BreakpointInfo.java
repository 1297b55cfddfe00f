// Stand-in for the searchbox downloader (com.baidu.searchbox.bddownload, not served): what is known
// of a task's file (URL, where it goes, its length).
package com.baidu.searchbox.bddownload.core.breakpoint;

import java.io.File;

public class BreakpointInfo {
    private final String mUrl;
    private final File mFile;
    private final long mTotalLength;

    public BreakpointInfo(String url, File file, long totalLength) {
        mUrl = url;
        mFile = file;
        mTotalLength = totalLength;
    }

    public String getUrl() {
        return mUrl;
    }

    public File getFile() {
        return mFile;
    }

    public long getTotalLength() {
        return mTotalLength;
    }
}

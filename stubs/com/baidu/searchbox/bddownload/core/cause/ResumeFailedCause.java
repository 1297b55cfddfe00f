// Stand-in for the searchbox downloader (com.baidu.searchbox.bddownload, not served): why a task
// could not resume from a breakpoint. This downloader keeps no breakpoints, so every task starts
// over for this reason.
package com.baidu.searchbox.bddownload.core.cause;

public enum ResumeFailedCause {
    INFO_DIRTY
}

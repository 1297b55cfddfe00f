/*
 * Stand-in for the Titan hot-fix SDK (com.baidu.titan.sdk), which is not available here.
 * There is no patch runtime: no patch is ever loaded or installed.
 */
package com.baidu.titan.sdk.initer;

import android.content.Context;

public final class TitanIniter {
    private TitanIniter() {
    }

    /** Would set up the patch runtime for the app; there is none. */
    public static void init(Context context) {
    }
}

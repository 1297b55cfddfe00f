/*
 * Runnable that shows msg as a short toast using the application context; showToast runs it on the
 * main thread.
 */
package com.baidu.swan.trace;

import android.widget.Toast;

import com.baidu.searchbox.common.runtime.AppRuntime;

public class SwanMethodTrace$4 implements Runnable {
    public final SwanMethodTrace trace;
    public final String msg;

    public SwanMethodTrace$4(SwanMethodTrace trace, String msg) {
        this.trace = trace;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(AppRuntime.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}

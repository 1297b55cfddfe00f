/*
 * Main-thread task that opens TraceInfoActivity from the application context.
 */
package com.baidu.swan.trace;

import android.content.Intent;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.trace.activity.TraceInfoActivity;

public class SwanMethodTrace$3 implements Runnable {
    public final SwanMethodTrace trace;

    public SwanMethodTrace$3(SwanMethodTrace trace) {
        this.trace = trace;
    }

    @Override
    public void run() {
        Intent intent = new Intent(AppRuntime.getAppContext(), TraceInfoActivity.class);
        // The NEW_TASK flag is required because the launch comes from the application context, not
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppRuntime.getAppContext().startActivity(intent);
    }
}

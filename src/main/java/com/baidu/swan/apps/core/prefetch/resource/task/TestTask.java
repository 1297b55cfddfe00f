/*
 * A minimal prefetch task with default priority that always asks to run and, when debug is on,
 * logs the data it gets and its thread.
 */
package com.baidu.swan.apps.core.prefetch.resource.task;

import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.prefetch.resource.data.PrefetchData;

public class TestTask extends AbsPrefetchTask {

    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    public static final String TAG = "TestTask";

    @Override
    public ResType getType() {
        return ResType.TEST;
    }

    @Override
    public void run(PrefetchData data) {
        if (DEBUG) {
            Log.d(TAG, "run test task, data - " + data);
            // The thread name shows that run executes on AsyncTask's background thread through
            // doInBackground.
            Log.d(TAG, "run test task, thread - " + Thread.currentThread().getName());
        }
    }

    @Override
    public int getPriority() {
        return PRIORITY_DEFAULT;
    }

    @Override
    public boolean isNeedPrefetch() {
        return true;
    }

}

/*
 * Empty default for UBC statistics: every event, flow update, flow end and flow cancel call
 * returns without recording anything, and no executor is supplied.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppUBC;

import java.util.concurrent.ExecutorService;

import org.json.JSONArray;

/**
 * 小程序 UBC 打点的默认空实现
 */
public class DefaultSwanAppUBC implements ISwanAppUBC {

    @Override
    public void onEvent(String id, Object value, int versionCode) {

    }

    /**
     * The two processFlowEvent overloads differ by a String tag versus an event value with a
     * duration; both ignore all their arguments.
     */
    @Override
    public void processFlowEvent(String id, String eventName,
                                 int versionCode,
                                 String tag,
                                 int flags) {

    }

    @Override
    public void processFlowEvent(String id, String eventName,
                                 int versionCode,
                                 String eventValue,
                                 long durValue,
                                 int flags) {

    }

    @Override
    public void updateFlowValue(String flowId, int flags, String value) {

    }

    @Override
    public void endFlow(String flowId, int flags, JSONArray customLogInfo) {

    }

    @Override
    public void cancelFlow(String flowId, int flags) {

    }

    @Override
    public ExecutorService getUbcExecutorService() {
        // Returns null rather than an executor, so callers cannot submit work through this
        // default.
        return null;
    }

}

package com.baidu.swan.pms.callback;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Pms Event Helper
 */
public final class PmsEventHelper implements IPmsEventCallback.PmsEvent {

    /**
     * 处理事件
     *
     * @param callback           回调函数
     * @param needDoEventInBgMap 需要处理的事件
     * @return 处理结果
     */
    public static Bundle dispatchEvent(IPmsEventCallback callback, String... needDoEventInBgMap) {
        return dispatchEvent(callback, null, needDoEventInBgMap);
    }

    /**
     * 处理事件
     *
     * @param callback           回调函数
     * @param params             参数
     * @param needDoEventInBgMap 需要处理的事件
     * @return 处理结果
     */
    public static Bundle dispatchEvent(IPmsEventCallback callback,
                                       Bundle params, String... needDoEventInBgMap) {
        // A null Bundle is replaced so that a timestamp can always be stored.
        if (params == null) {
            params = new Bundle();
        }
        long timestamp = params.getLong("timestamp", -1);
        // A non-negative timestamp from the caller is kept. A missing or negative one is replaced
        // with the current time.
        if (timestamp < 0) {
            params.putLong("timestamp", System.currentTimeMillis());
        }

        // The names are copied into a new set. Duplicates collapse, and the handler's removals
        // never reach the caller's array.
        return callback.handlePmsEvent(params, new HashSet<>(Arrays.asList(needDoEventInBgMap)));
    }
}

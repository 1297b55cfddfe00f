/*
 * Static entry point for logging statistics events and flows. Each onEvent overload funnels into
 * one of three full forms (map, string or JSON info), and these forward to OpenStatManager only
 * when OpenStatUtils reports stats enabled; the beginFlow overloads forward unconditionally. In
 * the server process, string and JSON events whose id is in COUNTER_ID_SET first get a persisted,
 * incrementing "counter" field, updated under the Ceres.class lock that getProxy also uses.
 * ID_COUNTER_MAP caches the last counter per id, so preferences are read only until the first
 * successful update, and getProxy lazily binds the remote logging service.
 */
package com.baidu.swan.ubc;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.baidu.pyramid.runtime.multiprocess.AppProcessManager;
import com.baidu.pyramid.runtime.multiprocess.IPCServiceManager;
import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.openstatistic.OpenUbcContextImpl_Factory;
import com.baidu.swan.ubctool.OpenStatUtils;
import com.baidu.swan.ubctool.UbcUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class Ceres {
    public static final String CONTENT_KEY_DURATION = "duration";
    public static final String CONTENT_KEY_EXT = "ext";
    public static final String CONTENT_KEY_FROM = "from";
    public static final String CONTENT_KEY_PAGE = "page";
    public static final String CONTENT_KEY_SOURCE = "source";
    public static final String CONTENT_KEY_TYPE = "type";
    public static final String CONTENT_KEY_VALUE = "value";
    public static final int COUNTER_MAX = Integer.MAX_VALUE;
    public static final String COUNTER_PREF_KEY_PREFIX = "ubc_counter";
    public static final boolean DEBUG = false;
    /**
     * The flag values are distinct powers of two (1 through 64), so several can be combined into
     * one int with bitwise OR.
     */
    public static final int FLAG_DEFAULT_CLOSE = 32;
    public static final int FLAG_DISABLE_REALTIME_UPLOAD = 64;
    public static final int FLAG_DO_NOT_ADD_TIME = 2;
    public static final int FLAG_DO_NOT_USE_CACHE = 1;
    public static final int FLAG_EVENT_FILE = 8;
    public static final int FLAG_SAMPLE = 16;
    public static final int FLAG_UPLOAD_WITHOUT_END = 4;
    /**
     * Same value as the -1 sentinel that ID_COUNTER_MAP holds for counters not yet loaded from
     * preferences.
     */
    public static final int INVALID_COUNTER = -1;
    public static final String KEY_606 = "606";
    public static final String KEY_671 = "671";
    public static final String KEY_COUNTER = "counter";
    public static final int NOVALUE_FOR_KEY_VALUE = -1;
    public static final String TAG = "SwanCeres";
    public static final String UBC_REMOTE_SERVICE_NAME = "open_log";
    /**
     * Volatile so the double-checked lock in getProxy sees a fully assigned reference without
     * taking the lock.
     */
    public static volatile IRemoteUBCService sProxy = null;
    /**
     * Plain HashMap; addCounter reads and writes it only while holding the Ceres.class lock.
     */
    public static final Map<String, Integer> ID_COUNTER_MAP = new HashMap<>();
    public static final Set<String> COUNTER_ID_SET = new HashSet<>();

    // Event ids that carry a counter; -1 means the value has not been loaded from preferences yet
    static {
        COUNTER_ID_SET.add(KEY_606);
        COUNTER_ID_SET.add(KEY_671);
        ID_COUNTER_MAP.put(KEY_606, -1);
        ID_COUNTER_MAP.put(KEY_671, -1);
    }

    public static IUBCContext getUBCContext() {
        return OpenUbcContextImpl_Factory.get();
    }

    /**
     * Passes an empty info string and 0 as the event handle.
     */
    public static void onEvent(String eventID) {
        onEvent(eventID, "", 0);
    }

    /**
     * The int becomes the eventHandle argument of the string form; it is not written into the
     * info.
     */
    public static void onEvent(String eventID, int value) {
        onEvent(eventID, "", value);
    }

    public static void onEvent(String eventID, String infoJson) {
        onEvent(eventID, infoJson, 0);
    }

    public static void onEvent(String eventID, JSONObject value) {
        onEvent(eventID, value, 0);
    }

    public static void onEvent(String eventID, Map<String, String> map) {
        onEvent(eventID, map, 0);
    }

    /**
     * The map form never adds a counter, even for counted ids in the server process.
     */
    public static void onEvent(String eventID, Map<String, String> mapValue, int flag) {
        if (OpenStatUtils.isOpenStatEnabled()) {
            OpenStatManager.getInstance().onEvent(eventID, mapValue, flag);
        }
    }

    /**
     * The counter is added before the enabled check, so a counted event still advances and
     * persists its counter when stats are disabled and the event is not forwarded.
     */
    public static void onEvent(String eventID, String infoJson, int eventHandle) {
        if (AppProcessManager.isServerProcess()) {
            infoJson = addCounter(eventID, infoJson);
        }
        if (OpenStatUtils.isOpenStatEnabled()) {
            OpenStatManager.getInstance().onEvent(eventID, infoJson, eventHandle);
        }
    }

    /**
     * The counter is put into the caller's JSONObject in place.
     */
    public static void onEvent(String eventID, JSONObject value, int eventHandle) {
        if (AppProcessManager.isServerProcess()) {
            value = addCounter(eventID, value);
        }
        if (OpenStatUtils.isOpenStatEnabled()) {
            OpenStatManager.getInstance().onEvent(eventID, value, eventHandle);
        }
    }

    public static void onMutilProcessEvent(String eventID, String info, String processName) {
        String processNameString = UbcUtils.processFileName(processName);
        OpenStatBehaviorProcessor.getInstance().mutilProcessEvent(eventID, info, processNameString, 8);
    }

    /**
     * Flow overloads default info to "" and flag to 0, are not gated by isOpenStatEnabled and
     * never add a counter.
     */
    public static Flow beginFlow(String eventID) {
        return beginFlow(eventID, "", 0);
    }

    public static Flow beginFlow(String eventID, int flag) {
        return beginFlow(eventID, "", flag);
    }

    public static Flow beginFlow(String eventID, String info) {
        return beginFlow(eventID, info, 0);
    }

    public static Flow beginFlow(String eventID, JSONObject value) {
        return beginFlow(eventID, value, 0);
    }

    public static Flow beginFlow(String eventID, Map<String, String> map) {
        return beginFlow(eventID, map, 0);
    }

    public static Flow beginFlow(String eventID, Map<String, String> map, int flag) {
        return OpenStatManager.getInstance().beginFlow(eventID, map, flag);
    }

    public static Flow beginFlow(String eventID, String info, int flag) {
        return OpenStatManager.getInstance().beginFlow(eventID, info, flag);
    }

    public static Flow beginFlow(String eventID, JSONObject value, int flag) {
        return OpenStatManager.getInstance().beginFlow(eventID, value, flag);
    }

    public static Context getContext() {
        return AppRuntime.getAppContext();
    }

    /**
     * Double-checked locking: the lock is taken only while sProxy is null, and the second null
     * check stops two threads from both binding.
     */
    public static IRemoteUBCService getProxy() throws RemoteException {
        if (sProxy == null) {
            synchronized (Ceres.class) {
                if (sProxy == null) {
                    IBinder binder = IPCServiceManager.getService(UBC_REMOTE_SERVICE_NAME, true);
                    // Throwing leaves sProxy null, so the next call retries the service lookup.
                    if (binder == null) {
                        throw new RemoteException("Ceres" + " get remote service empty !");
                    } else if (binder != null) {
                        sProxy = IRemoteUBCService.Stub.asInterface(binder);
                    }
                }
            }
        }
        return sProxy;
    }

    public static String addCounter(String eventID, String info) {
        // Returns info unchanged for ids without a counter, or when there is no context or the
        // context turns counters off.
        if (!COUNTER_ID_SET.contains(eventID)) {
            return info;
        }
        IUBCContext ubcContext = getUBCContext();
        if (ubcContext == null || !ubcContext.isAddCounter()) {
            return info;
        }
        // The lock makes read, increment, store and cache update one step for concurrent callers
        // in this process.
        synchronized (Ceres.class) {
            String key = COUNTER_PREF_KEY_PREFIX + eventID;
            int counter = addAndGetCounter(eventID, key);
            try {
                // If info does not parse as a JSON object, the catch returns info unchanged and
                // stores nothing, so the next call computes the same counter again.
                JSONObject obj = new JSONObject(info);
                obj.put(KEY_COUNTER, counter);
                info = obj.toString();
                // The preference is written first and the cache second, so later calls take the
                // value from the map and skip preferences.
                UbcSpUtil.getInstance().putInt(key, counter);
                ID_COUNTER_MAP.put(eventID, Integer.valueOf(counter));
            } catch (JSONException e) {
            }
        }
        return info;
    }

    /**
     * Same rules as the string form, but the caller's object is modified and returned as is.
     */
    public static JSONObject addCounter(String eventID, JSONObject infoJson) {
        if (!COUNTER_ID_SET.contains(eventID)) {
            return infoJson;
        }
        IUBCContext ubcContext = getUBCContext();
        if (ubcContext == null || !ubcContext.isAddCounter()) {
            return infoJson;
        }
        synchronized (Ceres.class) {
            String key = COUNTER_PREF_KEY_PREFIX + eventID;
            int counter = addAndGetCounter(eventID, key);
            try {
                infoJson.put(KEY_COUNTER, counter);
                UbcSpUtil.getInstance().putInt(key, counter);
                ID_COUNTER_MAP.put(eventID, Integer.valueOf(counter));
            } catch (JSONException e) {
            }
        }
        return infoJson;
    }

    /**
     * Only computes the next value; callers must hold the Ceres.class lock and store the result.
     * Example: with the map at -1 and preferences holding 41, it returns 42; with no stored
     * preference the default 0 gives 1.
     */
    public static int addAndGetCounter(String eventID, String key) {
        Integer counterInMemory = ID_COUNTER_MAP.get(eventID);
        // Ids missing from the map are treated like ones not yet loaded.
        if (counterInMemory == null) {
            counterInMemory = -1;
        }
        int counter = counterInMemory.intValue();
        if (counter == -1) {
            counter = UbcSpUtil.getInstance().getInt(key, 0);
        }
        // The incremented counter restarts at 0 when it reaches the max value or overflows
        if (counter + 1 >= Integer.MAX_VALUE || counter + 1 < 0) {
            return 0;
        }
        return counter + 1;
    }
}

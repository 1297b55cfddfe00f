/*
 * Decides whether a search result should trigger a prefetch, and fires at most one prefetch event
 * per call for a single chosen app. prefetch checks, in order, that the A/B switch value is
 * positive, that keys were given, and that the safety interval since the last fired prefetch has
 * passed. It then asks a lazily created and cached strategy for one key, builds a scheme URL from
 * it, and hands the event to the prefetch manager. sLastTs and sSearchStrategy are static state
 * shared by every call.
 */
package com.baidu.swan.apps.core.prefetch.search;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.prefetch.PrefetchEvent;
import com.baidu.swan.apps.core.prefetch.SwanAppPrefetchManager;
import com.baidu.swan.apps.core.prefetch.ab.PrefetchABSwitcher;
import com.baidu.swan.apps.ioc.SwanAppRuntime;

import java.util.Collection;

public class PrefetchOnSearch {

    public static boolean DEBUG = SwanAppLibConfig.DEBUG;
    public static final String TAG = "PrefetchOnSearch";

    public static final String SCENE = "search";

    /**
     * Millisecond time of the last fired prefetch; starting at 0 lets the first call pass the
     * interval check.
     */
    public static long sLastTs = 0;

    public static ISearchStrategy sSearchStrategy;

    public static void prefetch(Collection<String> appKeys, String tplId) {
        if (!isSearchOn()) {
            if (DEBUG) {
                Log.d(TAG, "search prefetch switch is closed");
            }
            return;
        }

        if (appKeys == null || appKeys.size() <= 0) {
            return;
        }

        if (intercept(appKeys, tplId)) {
            if (DEBUG) {
                Log.d(TAG, "intercept this prefetch at time - " + System.currentTimeMillis());
            }
            return;
        }

        // The strategy is chosen once and then reused, so a later change in the A/B value does not
        // switch strategies, though isSearchOn still gates each call.
        if (sSearchStrategy == null) {
            sSearchStrategy = choseStrategy();
        }

        String finalAppId = sSearchStrategy.cherryPick(appKeys);

        // A strategy may return null or an empty key, in which case nothing is fired and the
        // interval is not restarted.
        if (TextUtils.isEmpty(finalAppId)) {
            return;
        }

        String schema = buildSchema(finalAppId);
        PrefetchEvent event = new PrefetchEvent.Builder().appId(finalAppId)
                .state("show")
                .schema(schema)
                .scene(tplId)
                .build();

        SwanAppPrefetchManager.getInstance().firePrefetchEvent(event);

        // This is set only after an event is actually fired, so intercepted calls and empty picks
        // do not extend the safety window.
        sLastTs = System.currentTimeMillis();
        if (DEBUG) {
            Log.d(TAG, "prefetch at time - " + sLastTs);
        }
    }

    public static String buildSchema(String appId) {
        return SwanAppRuntime.getConfig().getSchemeHeader() + "://swan/" + appId;
    }

    public static ISearchStrategy choseStrategy() {
        ISearchStrategy strategy;
        int strategyId = PrefetchABSwitcher.searchPrefetch();
        // Every switch value other than 2 selects the ranked-list strategy; only 2 selects
        // first-pick. Through prefetch, values of 0 or below never get here because isSearchOn
        // rejects them.
        if (strategyId != 2) {
            strategy = new TopRankStrategy();
        } else {
            strategy = new FirstPickStrategy();
        }

        if (DEBUG) {
            Log.d(TAG, "search prefetch strategy - " + strategy.name());
        }
        return strategy;
    }

    /**
     * Skips prefetching while the last one is still within the safety interval (in seconds).
     */
    public static boolean intercept(Collection<String> appKeys, String tplId) {
        // The interval is read in seconds and scaled to milliseconds. With an interval of 3, a
        // call 2500 ms after the last fire gives 2500 < 3000 and is skipped.
        return System.currentTimeMillis() - sLastTs < PrefetchABSwitcher.searchSafetyInterval() * 1000L;
    }

    public static boolean isSearchOn() {

        int searchPrefetch = PrefetchABSwitcher.searchPrefetch();

        return searchPrefetch > 0;

    }
}

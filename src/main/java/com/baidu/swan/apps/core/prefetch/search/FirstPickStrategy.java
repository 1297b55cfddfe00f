/*
 * Picks the first element the collection's iterator yields as the search prefetch target, and
 * returns null for a null or empty collection.
 */
package com.baidu.swan.apps.core.prefetch.search;

import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;

import java.util.Collection;

public class FirstPickStrategy implements ISearchStrategy {
    public static boolean DEBUG = SwanAppLibConfig.DEBUG;
    public static final String TAG = "FirstPickStrategy";

    @Override
    public String name() {
        return "firstPick";
    }

    @Override
    public String cherryPick(Collection<String> appKeys) {
        if (appKeys != null && appKeys.size() > 0) {
            if (DEBUG) {
                Log.d(TAG, "search prefetch size - " + appKeys.size());
                for (String appKey : appKeys) {
                    Log.d(TAG, "appKey - " + appKey);
                }
            }

            // Taking index 0 of the array copy returns whatever element iteration reaches first;
            // for a hash-based set this is not insertion order.
            String finalKey = appKeys.toArray(new String[0])[0];
            if (DEBUG) {
                Log.d(TAG, "final search prefetch app - " + finalKey);
            }
            return finalKey;
        }

        return null;
    }
}

/*
 * Chooses one app key for search prefetch by preferring keys found in a fixed priority list. With
 * a single candidate it returns that key directly. With several, it walks sTopApps in order and
 * returns the first entry present among the candidates. If none match, it falls back to the first
 * element the collection iterates. Null or empty input yields null.
 */
package com.baidu.swan.apps.core.prefetch.search;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TopRankStrategy implements ISearchStrategy {

    public final static boolean DEBUG = SwanAppLibConfig.DEBUG;
    public final static String TAG = "TopRankStrategy";

    /**
     * List order is the priority: when several candidates are listed, the earlier entry wins. The
     * static block fills it once, and the code here only reads it afterwards.
     */
    public static final List<String> sTopApps = new ArrayList<>();

    static {
        sTopApps.add("eot71qyZ0ino8W34o3XG6aQ9YdAn4R1m");
        sTopApps.add("AZQtr4jkpf90T3X9QMWVLF1bkeV4LXxD");
        sTopApps.add("flFqXclepWs7RdugAszy9eERL7G5dS0I");
        sTopApps.add("AukeaxXFpdt1qCe7lE35VCvH27x6ayWI");

        sTopApps.add("GeVyFwtN81ARbPF3GIbuaPlRPT3SfzYB");
        sTopApps.add("x0s1yYl7sOlmmtKUhZmZbEvaYTeUMbXk");
        sTopApps.add("oFx3nbdDN6GWF3Vb0Wh7EDBMBxRTTcfe");
        sTopApps.add("Gz7Grjwr0GhpGSDIhtUk6RB1EiBCRmHK");
        sTopApps.add("VlKQRMSyT32ln2AG84dmTjW6qldpGsNk");

        sTopApps.add("97luawUa4at5F5r9N0FTQ2bGgoudzNRk");
        sTopApps.add("7QfPuWyybXBjwgP5qybpWVlAPAb4S69G");
        sTopApps.add("poBOBNjBW9jsA1GzoH3SA94u2itMgm2L");
        sTopApps.add("vzaUdvMtmlqgnqs5EuO5ZgNYPgjlXPSb");
        sTopApps.add("w7SNYkSWzkUf97kwOpZ5VTmva0LkHAvG");
        sTopApps.add("vsZRsyXYaoetCZOtkKgQxHyXA5uMaDuf");

        sTopApps.add("0UG0OQPZd1k4KQOmDNNktC1dQvsSD7bj");
        sTopApps.add("2FbkTGgnqouBpNIdnWS1h6YqdeAWakHv");
        sTopApps.add("e0jv1rPiI8Mp4IpIgS1PMXywgcpNgjCN");
        sTopApps.add("mtYes2R65hh2GoQVpVUUpHD26lxWKtuP");
        sTopApps.add("EbYDmUrYmMYe0O11Nt95wCFRbFUv6IGw");
        sTopApps.add("CdKRXT4IrCwTD6LIBS7DIlL8rmbKx58N");

        sTopApps.add("hZPrR8cXXYgGHX2eGYOASkdmRyPkKcyT");
        sTopApps.add("AmnuKOLgt8NpGvGCp0Fx1HFsEvY2lOYc");
    }

    @Override
    public String name() {
        return "topRank";
    }

    @Override
    public String cherryPick(Collection<String> appKeys) {
        String finalKey = null;
        if (appKeys != null && appKeys.size() > 0) {
            if (DEBUG) {
                Log.d(TAG, "search prefetch size - " + appKeys.size());
                for (String appKey : appKeys) {
                    Log.d(TAG, "appKey - " + appKey);
                }
            }

            // A single candidate is returned without consulting the priority list, even if it is
            // not on it.
            if (appKeys.size() == 1) {
                return appKeys.toArray(new String[0])[0];
            } else {
                // Copying into a HashSet makes each contains check constant time instead of
                // scanning the candidates once per priority entry.
                Set<String> keys = new HashSet<>(appKeys);
                // For candidates [B, A] where A precedes B in sTopApps, A is returned whatever
                // order the candidates arrive in.
                for (String k : sTopApps) {
                    if (keys.contains(k)) {
                        finalKey = k;
                        break;
                    }
                }

                // No candidate is on the priority list, so the result falls back to the
                // collection's first iterated element, as the first-pick strategy does.
                if (TextUtils.isEmpty(finalKey)) {
                    finalKey = appKeys.toArray(new String[0])[0];
                }

                if (DEBUG) {
                    Log.d(TAG, "final search prefetch app - " + finalKey);
                }
                return finalKey;
            }
        }
        // Reached only for null or empty input, where finalKey is still null.
        return finalKey;
    }
}

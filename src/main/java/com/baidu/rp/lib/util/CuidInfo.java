/*
 * Caches a device identifier from IDUtils in a static field, fetching it only while the cache is
 * empty and returning the cached value afterward.
 */
package com.baidu.rp.lib.util;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.kc.tools.utils.IDUtils;

public class CuidInfo {

    public static String cuid;

    public static String getCuid(Context context) {
        try {
            // A null or empty cache triggers a fetch, so a failed lookup is retried on the next
            // call.
            if (TextUtils.isEmpty(cuid)) {
                cuid = IDUtils.getCUID(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cuid;
    }

}

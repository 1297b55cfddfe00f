/*
 * Callback contract for receiving share events with their context, integer lifecycle states and
 * scheme strings.
 */
package com.baidu.kc.swan;

import android.content.Context;

import com.baidu.kc.swan.share.ShareEvent;

public interface SwanCallback {
    public void shareCallback(Context context, ShareEvent shareEvent);

    public void lifecycleCallback(int state);

    public void schemeCallback(String scheme);
}

/*
 * Runnable that stores the host activity's screen width and height as a Pair in mScreenSize; the
 * fullscreen video path in WebDetailActivity$4 later reads that Pair to size the custom view.
 */
package com.baidu.dict.activity;

import android.util.Pair;

import com.baidu.kc.tools.utils.ScreenUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class WebDetailActivity$1 implements Runnable {
    // Titan hotfix hook, set at runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity activity;

    public WebDetailActivity$1(WebDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // A non-null result from the installed hook means the hook has replaced this body, so the
        // screen size is then left unset.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.activity.mScreenSize = new Pair(ScreenUtils.getScreenWidth(this.activity), ScreenUtils.getScreenHeight(this.activity));
        }
    }
}

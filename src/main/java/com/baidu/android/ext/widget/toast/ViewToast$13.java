/*
 * Touch listener that dims the view it is attached to while that view is pressed, to alpha 0.5 in
 * night mode and 0.2 otherwise, and restores alpha 1.0 on release or cancel. It keeps no state and
 * returns false, so the view's click listener still gets the tap.
 */
package com.baidu.android.ext.widget.toast;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.searchbox.skin.NightModeHelper;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ViewToast$13 implements View.OnTouchListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ViewToast$13() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        InterceptResult invokeLL;
        Interceptable obj = $ic;
        // A non-null interceptor result decides the return value and skips the alpha change.
        if (obj != null && (invokeLL = obj.invokeLL(1048576, this, view, event)) != null) {
            return invokeLL.booleanValue;
        }
        // Move (2) matches neither branch and keeps the pressed alpha. Down (0) dims, and every
        // other action restores full opacity.
        int action = event.getAction();
        if (action != 0) {
            if (action != 2) {
                view.setAlpha(1.0f);
            }
        } else if (NightModeHelper.getNightModeSwitcherState()) {
            view.setAlpha(0.5f);
        } else {
            view.setAlpha(0.2f);
        }
        return false;
    }
}

/*
 * Static pass-throughs to View methods for accessibility live regions, layout state and window
 * attachment, which the platform provides from API 19. Every method first offers the call to the
 * shared static Interceptable $ic under a fixed code. A non-null InterceptResult then supplies the
 * return value, or for the setter replaces the work. Only an unset $ic or a null result reaches
 * the View method itself. No state is kept besides $ic, so the methods can be called in any order.
 */
package com.baidu.swan.support.v4.view;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ViewCompatKitKat {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When $ic is set, construction is offered to it first, and bit 1 of the returned flag makes
     * it also run the init body bound to this instance; with no hook the constructor does nothing.
     */
    public ViewCompatKitKat() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }

    public static int getAccessibilityLiveRegion(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65537, null, view)) != null) {
            return result.intValue;
        }
        return view.getAccessibilityLiveRegion();
    }

    public static void setAccessibilityLiveRegion(View view, int mode) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(65540, null, view, mode) == null) {
            view.setAccessibilityLiveRegion(mode);
        }
    }

    public static boolean isLaidOut(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65539, null, view)) != null) {
            return result.booleanValue;
        }
        return view.isLaidOut();
    }

    public static boolean isAttachedToWindow(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65538, null, view)) != null) {
            return result.booleanValue;
        }
        return view.isAttachedToWindow();
    }
}

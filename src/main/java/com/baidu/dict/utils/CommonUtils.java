/*
 * Shows, hides and checks the soft keyboard through the InputMethodManager taken from the given
 * Context. Every method and the constructor first pass the call to the static $ic hook, and return
 * the hook's non-null result instead of running their own body. hideSoftInput(Context) relies on
 * isShowSoftInput so that its toggle only ever hides.
 */
package com.baidu.dict.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class CommonUtils {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public CommonUtils() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // When bit 1 of the flag is set, the hook runs the constructor body on this instance
            // and the constructor returns at once.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * Toggles rather than forcing the keyboard visible, so calling this while the keyboard is
     * already up hides it; the view is passed only to the hook.
     */
    public static void showSoftInput(Context context, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(65540, null, context, view) != null) {
            return;
        }
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Hides by the view's window token, so the view must be attached to a window, and a null view
     * throws.
     */
    public static void hideSoftInput(Context context, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(65538, null, context, view) != null) {
            return;
        }
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65537, null, context) != null) {
            return;
        }
        // Toggling while no input is active would bring the keyboard up, so this check keeps the
        // call hide-only.
        if (isShowSoftInput(context)) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isShowSoftInput(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, context);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return ((InputMethodManager) context.getSystemService("input_method")).isActive();
    }
}

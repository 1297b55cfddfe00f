/*
 * Holds the settings for a toast and shows it through ToastManager or ToastDisplay. Callers chain
 * the setters, each of which stores one field and returns this, then call show or showFull. Both
 * do nothing when text is null, and both first cancel any toast from either path via dismissAll.
 * show forwards only text, animation style, hint and subHint. showFull forwards every field plus
 * the click callback, sending Activity contexts to ToastDisplay and other contexts to
 * ToastManager. Every method first consults the static Titan hook $ic, and a non-null result from
 * it replaces the method's own work.
 */
package com.baidu.bdtask.ui.components.toast;

import android.app.Activity;
import android.content.Context;

import com.baidu.bdtask.framework.utils.UIUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class UniversalToast {
    /**
     * Hook consulted at the start of each method; while it is null, every method runs its own
     * body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Defaults to 2; setAnimationStyle keeps it within 1..10.
     */
    public int animationStyle;
    public ToastCallback callback;
    public int gravity;
    public String hint;
    public String hintLeft;
    public String hintRight;
    public String hintRightTwo;
    public int padding;
    public String subHint;
    public CharSequence subText;
    public CharSequence text;
    /**
     * Only showFull forwards textSize and padding, both set to 14 in the constructor; show ignores
     * them.
     */
    public int textSize;

    /**
     * Invoked on a toast click; only showFull hands it on, so toasts from show carry no callback.
     */
    public interface ToastCallback {
        void onToastClick();
    }

    public UniversalToast() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // Applied only when the hook does not take over construction: animation style 2, text size
        // 14, padding 14.
        this.animationStyle = 2;
        this.textSize = 14;
        this.padding = 14;
    }

    public UniversalToast setGravity(int gravity) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        // A non-null hook result is returned as-is and the field stays untouched; every setter
        // below follows this pattern.
        if (interceptable != null && (invokeI = interceptable.invokeI(1048576, this, gravity)) != null) {
            return (UniversalToast) invokeI.objValue;
        }
        this.gravity = gravity;
        return this;
    }

    public UniversalToast setHint(String hint) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048579, this, hint)) != null) {
            return (UniversalToast) invokeL.objValue;
        }
        this.hint = hint;
        return this;
    }

    public UniversalToast setSubHint(String subHint) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048583, this, subHint)) != null) {
            return (UniversalToast) invokeL.objValue;
        }
        this.subHint = subHint;
        return this;
    }

    public UniversalToast setHintLeft(String hintLeft) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048585, this, hintLeft)) != null) {
            return (UniversalToast) invokeL.objValue;
        }
        this.hintLeft = hintLeft;
        return this;
    }

    public UniversalToast setHintRight(String hintRight) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048586, this, hintRight)) != null) {
            return (UniversalToast) invokeL.objValue;
        }
        this.hintRight = hintRight;
        return this;
    }

    public UniversalToast setHintRightTwo(String hintRightTwo) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048587, this, hintRightTwo)) != null) {
            return (UniversalToast) invokeL.objValue;
        }
        this.hintRightTwo = hintRightTwo;
        return this;
    }

    public UniversalToast setText(CharSequence text) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048578, this, text)) != null) {
            return (UniversalToast) invokeL.objValue;
        }
        this.text = text;
        return this;
    }

    public UniversalToast setSubText(CharSequence subText) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048582, this, subText)) != null) {
            return (UniversalToast) invokeL.objValue;
        }
        this.subText = subText;
        return this;
    }

    public UniversalToast setAnimationStyle(int style) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(1048581, this, style)) != null) {
            return (UniversalToast) invokeI.objValue;
        }
        // Out-of-range styles fall back to 2: setAnimationStyle(0) or setAnimationStyle(11) stores
        // 2, while 7 is stored as given.
        if (style < 1 || style > 10) {
            this.animationStyle = 2;
        } else {
            this.animationStyle = style;
        }
        return this;
    }

    public UniversalToast setCallback(ToastCallback callback) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048577, this, callback)) != null) {
            return (UniversalToast) invokeL.objValue;
        }
        this.callback = callback;
        return this;
    }

    private boolean hasText() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Without a hook answer, the toast counts as having text whenever text is non-null, so an
        // empty string still counts.
        return (interceptable == null || (invokeV = interceptable.invokeV(65538, this)) == null) ? this.text != null : invokeV.booleanValue;
    }

    public void show(Context context) {
        Interceptable interceptable = $ic;
        // Any non-null hook result just skips the body and is otherwise discarded. With text null,
        // nothing happens, not even dismissal.
        if ((interceptable == null || interceptable.invokeL(1048580, this, context) == null) && hasText()) {
            // Clears toasts shown by either ToastManager or ToastDisplay before the new one is
            // shown.
            dismissAll();
            ToastManager.showNormalToast(context, this.text, this.animationStyle, this.hint, this.subHint);
        }
    }

    public void showFull(Context context) {
        Interceptable interceptable = $ic;
        // Unlike show, a null context also makes this a no-op, checked before dismissAll runs.
        if ((interceptable == null || interceptable.invokeL(1048584, this, context) == null) && hasText() && context != null) {
            dismissAll();
            // Activity contexts go to ToastDisplay, any other context to ToastManager; both
            // receive the same arguments in the same order.
            if (context instanceof Activity) {
                ToastDisplay.showButtonToast((Activity) context, this.text, this.textSize, this.subText, this.padding, this.animationStyle, this.hint, this.subHint, this.hintLeft, this.hintRight, this.hintRightTwo, this.callback);
                return;
            }
            ToastManager.showButtonToast(context, this.text, this.textSize, this.subText, this.padding, this.animationStyle, this.hint, this.subHint, this.hintLeft, this.hintRight, this.hintRightTwo, this.callback);
        }
    }

    public static void dismissAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65537, null) == null) {
            // Both are cancelled because showFull can display a toast through either one.
            ToastManager.cancelToast();
            ToastDisplay.cancelToast();
        }
    }

    public static int getStatusBarHeight(Context context) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // The height comes from UIUtils.getStatusBarHeight unless the hook supplies an int result.
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, null, context)) == null) ? UIUtils.getStatusBarHeight() : invokeL.intValue;
    }
}

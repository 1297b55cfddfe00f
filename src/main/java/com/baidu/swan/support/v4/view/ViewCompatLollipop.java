/*
 * Static pass-throughs to View features that arrive with API 21: transition names, window insets,
 * elevation and translation Z, background tint, and nested scrolling. Each method checks the
 * shared static $ic first and hands it the call under its own fixed code. A non-null result is
 * returned from its matching field (intValue, floatValue, booleanValue or a cast objValue), or
 * ends a void call; otherwise the same View method runs. Methods with more than two primitive or
 * array arguments box them, in parameter order, into an Object[] for invokeCommon. Nothing is
 * cached, so each call reads live View state.
 */
package com.baidu.swan.support.v4.view;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ViewCompatLollipop {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Same hooked construction as the sibling classes: $ic decides through the flag whether to run
     * an init body bound to this, and with no hook the constructor does nothing.
     */
    public ViewCompatLollipop() {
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

    public static void setTransitionName(View view, String transitionName) {
        Interceptable interceptable = $ic;
        // The setter runs only if there is no hook or the hook returns null, so a hook that
        // answers replaces the View update entirely.
        if (interceptable == null || interceptable.invokeLL(65555, null, view, transitionName) == null) {
            view.setTransitionName(transitionName);
        }
    }

    public static String getTransitionName(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65544, null, view)) != null) {
            // The hook's objValue is cast to String, so a hook answering here must hold a String
            // or null for the cast to succeed.
            return (String) result.objValue;
        }
        return view.getTransitionName();
    }

    public static void requestApplyInsets(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65550, null, view) == null) {
            view.requestApplyInsets();
        }
    }

    public static void setElevation(View view, float elevation) {
        Interceptable interceptable = $ic;
        // Elevation and translation Z add up to the value getZ reports: with no hook, elevation 4
        // and translation Z 2 give getZ 6.
        if (interceptable == null || interceptable.invokeLF(65553, null, view, elevation) == null) {
            view.setElevation(elevation);
        }
    }

    public static float getElevation(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65543, null, view)) != null) {
            return result.floatValue;
        }
        return view.getElevation();
    }

    public static void setTranslationZ(View view, float translationZ) {
        Interceptable interceptable = $ic;
        // Changes only the offset on top of elevation, so getElevation stays as set while getZ
        // moves.
        if (interceptable == null || interceptable.invokeLF(65556, null, view, translationZ) == null) {
            view.setTranslationZ(translationZ);
        }
    }

    public static float getTranslationZ(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65545, null, view)) != null) {
            return result.floatValue;
        }
        return view.getTranslationZ();
    }

    public static boolean isImportantForAccessibility(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65548, null, view)) != null) {
            return result.booleanValue;
        }
        return view.isImportantForAccessibility();
    }

    public static ColorStateList getBackgroundTintList(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65541, null, view)) != null) {
            // The hook's objValue is cast, so a hook answering here must supply a ColorStateList
            // or null.
            return (ColorStateList) result.objValue;
        }
        return view.getBackgroundTintList();
    }

    public static void setBackgroundTintList(View view, ColorStateList colorStateList) {
        Interceptable interceptable = $ic;
        // The tint list and the tint mode are set through separate calls, and changing one leaves
        // the other as it was.
        if (interceptable == null || interceptable.invokeLL(65551, null, view, colorStateList) == null) {
            view.setBackgroundTintList(colorStateList);
        }
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65542, null, view)) != null) {
            // Cast of the hook's objValue, which must be a PorterDuff.Mode or null.
            return (PorterDuff.Mode) result.objValue;
        }
        return view.getBackgroundTintMode();
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65552, null, view, mode) == null) {
            view.setBackgroundTintMode(mode);
        }
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        Interceptable interceptable = $ic;
        // The boolean travels to the hook through invokeLZ, and the View flag changes only when
        // the hook is absent or returns null.
        if (interceptable == null || interceptable.invokeLZ(65554, null, view, enabled) == null) {
            view.setNestedScrollingEnabled(enabled);
        }
    }

    public static boolean isNestedScrollingEnabled(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65549, null, view)) != null) {
            return result.booleanValue;
        }
        return view.isNestedScrollingEnabled();
    }

    public static boolean startNestedScroll(View view, int axes) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // Opens a nested scroll along the given axes. The dispatch methods below report to a
        // parent only after this call has found one, and stopNestedScroll closes the sequence.
        if (interceptable != null && (result = interceptable.invokeLI(65557, null, view, axes)) != null) {
            return result.booleanValue;
        }
        return view.startNestedScroll(axes);
    }

    public static void stopNestedScroll(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65558, null, view) == null) {
            view.stopNestedScroll();
        }
    }

    public static boolean hasNestedScrollingParent(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // True while a scroll opened by startNestedScroll still has a cooperating parent.
        if (interceptable != null && (result = interceptable.invokeL(65547, null, view)) != null) {
            return result.booleanValue;
        }
        return view.hasNestedScrollingParent();
    }

    public static boolean dispatchNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Arguments are boxed in parameter order with the view first, so a hook reads
            // dxConsumed at index 1 and offsetInWindow at index 5.
            result = interceptable.invokeCommon(65540, null, new Object[]{view, Integer.valueOf(dxConsumed), Integer.valueOf(dyConsumed), Integer.valueOf(dxUnconsumed), Integer.valueOf(dyUnconsumed), offsetInWindow});
            if (result != null) {
                return result.booleanValue;
            }
        }
        return view.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public static boolean dispatchNestedPreScroll(View view, int dx, int dy, int[] consumed, int[] offsetInWindow) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Called before the view scrolls itself, and the platform writes the parent's share
            // into consumed: for dy 30 with a parent taking 10, consumed[1] becomes 10 and 20 is
            // left for the view.
            result = interceptable.invokeCommon(65539, null, new Object[]{view, Integer.valueOf(dx), Integer.valueOf(dy), consumed, offsetInWindow});
            if (result != null) {
                return result.booleanValue;
            }
        }
        return view.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public static boolean dispatchNestedFling(View view, float velocityX, float velocityY, boolean consumed) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The consumed flag tells the parent whether this view itself handled the fling, and
            // it is boxed for the hook at index 3.
            result = interceptable.invokeCommon(65537, null, new Object[]{view, Float.valueOf(velocityX), Float.valueOf(velocityY), Boolean.valueOf(consumed)});
            if (result != null) {
                return result.booleanValue;
            }
        }
        return view.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public static boolean dispatchNestedPreFling(View view, float velocityX, float velocityY) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Lets the parent take the fling first; a true result means the parent consumed it and
            // the view should not fling itself.
            result = interceptable.invokeCommon(65538, null, new Object[]{view, Float.valueOf(velocityX), Float.valueOf(velocityY)});
            if (result != null) {
                return result.booleanValue;
            }
        }
        return view.dispatchNestedPreFling(velocityX, velocityY);
    }

    public static float getZ(View view) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65546, null, view)) != null) {
            return result.floatValue;
        }
        return view.getZ();
    }
}

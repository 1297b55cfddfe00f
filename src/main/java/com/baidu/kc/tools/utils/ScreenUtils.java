/*
 * Reads screen, status bar and navigation bar sizes in pixels through a Context's WindowManager.
 * Most methods read the default display's DisplayMetrics, which describe the usable app area.
 * getScreenRealHeight and isNavigationBarShow also use getRealSize, the full physical size.
 * getNavigationBarHeight calls isNavigationBarShow first. A missing WindowManager yields 0, false
 * or "", and each method first offers its call to the static $ic interceptor, whose non-null
 * result is returned instead.
 */
package com.baidu.kc.tools.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * ScreenUtils
 */

public class ScreenUtils {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When $ic is set and flag bit 1 is on, invokeInitBody replaces the default constructor body.
     */
    public ScreenUtils() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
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

    public static int getScreenAbsWidth(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeL(65538, null, context)) == null)) {
            return result.intValue;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Taking the smaller side gives the portrait width regardless of rotation; both 1080x2340
        // and 2340x1080 give 1080.
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeL(65542, null, context)) == null)) {
            return result.intValue;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Follows the current orientation, so a landscape screen returns its long side here.
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeL(65539, null, context)) == null)) {
            return result.intValue;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Can be smaller than getScreenRealHeight when a navigation bar takes up height, since
        // getMetrics reports only the usable area.
        return displayMetrics.heightPixels;
    }

    public static int getScreenRealHeight(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeL(65540, null, context)) == null)) {
            return result.intValue;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        Point point = new Point();
        // getRealSize includes system bars, so this may return 2340 where getScreenHeight reports
        // 2200.
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static String getScreenString(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeL(65541, (Object) null, (Object) context)) == null)) {
            return (String) result.objValue;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (windowManager == null) {
            return "";
        }
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Height comes first, so a 1080-wide, 2340-tall portrait screen gives "2340*1080".
        return displayMetrics.heightPixels + "*" + displayMetrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeL(65543, null, context)) == null)) {
            return result.intValue;
        }
        try {
            // Reads the int id stored in the internal R$dimen status_bar_height field by
            // reflection and resolves it to pixels. Any failure, such as the class or field being
            // absent, prints the stack trace and returns 0.
            Class<?> cls = Class.forName("com.android.internal.R$dimen");
            return context.getResources().getDimensionPixelSize(Integer.parseInt(cls.getField("status_bar_height").get(cls.newInstance()).toString()));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getNavigationBarHeight(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeL(65537, null, context)) == null)) {
            return result.intValue;
        }
        if (!isNavigationBarShow(context)) {
            return 0;
        }
        Resources resources = context.getResources();
        // getIdentifier looks up the public android dimen by name at run time. This lookup only
        // runs after isNavigationBarShow reports a bar; otherwise 0 is returned.
        return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    /* 检测手机的navigation bar是否显示 */
    public static boolean isNavigationBarShow(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeL(65544, null, context)) == null)) {
            return result.booleanValue;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        boolean isShow = false;
        if (windowManager == null) {
            return false;
        }
        Point point = new Point();
        Point point2 = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        windowManager.getDefaultDisplay().getRealSize(point2);
        // A bar counts as shown when the usable and real heights differ, so 2200 versus 2340 gives
        // true. Only y is compared, so a bar at the side in landscape leaves the heights equal and
        // yields false.
        if (point2.y != point.y) {
            isShow = true;
        }
        return isShow;
    }
}

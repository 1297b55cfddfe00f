/*
 * Static helpers for an Android app: converting dp to pixels, reading screen and status-bar sizes,
 * sizing grid cells and their text from the screen width, checking external storage, network and
 * notification permission, deleting files recursively, and showing short toasts. Every method and
 * the constructor first consult the static Interceptable $ic. When it is set and returns a
 * non-null result, that result is used in place of the method's own body; otherwise the body runs.
 * The grid helpers build on getScreenW, and isNetUseable calls showToast when no network is
 * usable.
 */
package com.baidu.dict.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

public class SystemUtils {
    /**
     * Static hook checked at the start of every method and the constructor; while it is null, each
     * one runs only its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When the hook is set and the init context's flag has bit 1 set, construction is handed to
     * invokeInitBody with this object and the constructor returns; otherwise nothing else happens.
     */
    public SystemUtils() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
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
    }

    /**
     * Scales dp by the display density and adds 0.5 before truncating, so non-negative results
     * round to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLF(65538, null, context, dpValue);
            if (result != null) {
                return result.intValue;
            }
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reads the metrics of the default display of the Activity's window, so ctx must be an
     * Activity or the cast throws ClassCastException.
     */
    public static int[] getScreen(Context ctx) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65543, null, ctx);
            if (result != null) {
                return (int[]) result.objValue;
            }
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int[] arr = {screenHeight, screenWidth};//返回高宽
        return arr;
    }


    /**
     * Width in pixels of the default display, obtained through the window service, so any Context
     * works here; a null ctx yields 0 rather than an exception.
     */
    public static int getScreenW(Context ctx) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65545, null, ctx);
            if (result != null) {
                return result.intValue;
            }
        }
        if (ctx != null) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowMgr = (WindowManager)
                    ctx.getSystemService(Context.WINDOW_SERVICE);

            windowMgr.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;

        }
        return 0;
    }

    /**
     * Same lookup as getScreenW but returns the height in pixels, again 0 for a null ctx.
     */
    public static int getScreenH(Context ctx) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65544, null, ctx);
            if (result != null) {
                return result.intValue;
            }
        }
        if (ctx != null) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowMgr = (WindowManager)
                    ctx.getSystemService(Context.WINDOW_SERVICE);

            windowMgr.getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;

        }
        return 0;
    }

    public static boolean getSdState() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65546, null);
            if (result != null) {
                return result.booleanValue;
            }
        }
        String sdStatus = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as usable; a read-only mount or a removed card returns false.
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Deletes a file, or a directory tree depth first: children are removed before their parent
     * because a non-empty directory cannot be deleted. A path that does not exist is left alone,
     * and failed deletions are not reported.
     */
    public static void deleteFile(File file) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65537, null, file) != null) {
            return;
        }
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                // listFiles returns null on an I/O error, so the loop is skipped and only the
                // final delete of this directory is attempted.
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteFile(files[i]);
                    }
                }
            }
            file.delete();
        }
    }

    public static void showToast(Context ctx, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(65550, null, ctx, msg) != null) {
            return;
        }
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    public static int getBarHeight(Context ctx) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, ctx);
            if (result != null) {
                return result.intValue;
            }
        }

        // 38 px is kept when any reflection or resource step below throws, so a height is still
        // returned.
        int statusBarHeight = 38;
        try {
            // Reads the resource id stored in the static field status_bar_height of the platform's
            // internal dimen class, then resolves that id to pixels through ctx's resources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = ctx.getResources()
                    .getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return statusBarHeight;

    }

    /**
     * Current time in milliseconds since the epoch; two calls within the same millisecond return
     * the same value.
     */
    public static long getSeq() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65547, null);
            if (result != null) {
                return result.longValue;
            }
        }
        Date data = new Date();
        return data.getTime();
    }

    /**
     * Returns true when an active network reports itself available; otherwise it also shows a
     * toast on ctx, which needs a thread with a Looper.
     */
    public static boolean isNetUseable(Context ctx) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65548, null, ctx);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean isWork = false;

        //判断网络是否可用的方法：
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isAvailable()) {
            showToast(ctx, "无网络连接");
        } else {
            isWork = true;
        }
        return isWork;
    }

    public static int getGridSize(Context ctx, float factor){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLF(65540, null, ctx, factor);
            if (result != null) {
                return result.intValue;
            }
        }
        int screenWidth = getScreenW(ctx);
        // Example: a 1080 px wide screen with factor 1 gives 978 * 99 / 1140 = 84.9, truncated to
        // 84 px.
        return (int) ((screenWidth - 102) * 99 * factor / 1140.0F);
    }

    public static int getGridSize(Context ctx, int col, int margin){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLII(65541, null, ctx, col, margin);
            if (result != null) {
                return result.intValue;
            }
        }
        int screenWidth = getScreenW(ctx);
        int left = DisplayUtil.dip2px(15);
        // Splits the width left after a 15 dp margin on each side and col - 1 gaps of margin dp
        // into col equal cells, rounding down. If those margins come to 45 px and 30 px on a 1080
        // px screen with col 3, the result is (1080 - 90 - 60) / 3 = 310. col must not be 0, or
        // the integer division throws ArithmeticException.
        return (screenWidth - left * 2 - DisplayUtil.dip2px(margin) * (col-1))/col;
    }

    /**
     * Uses the same pixel formula as getGridSize(Context, float), then passes the pixel value to
     * DisplayUtil.px2sp so it can serve as a text size.
     */
    public static int getGridTextSize(Context ctx, float factor){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLF(65542, null, ctx, factor);
            if (result != null) {
                return result.intValue;
            }
        }
        int screenWidth = getScreenW(ctx);
        int ret = (int) ((screenWidth - 102) * 99 * factor / 1140.0F);
        return DisplayUtil.px2sp(ret);
    }

    /**
     * Asks AppOpsManager through reflection whether this app's uid and package may post
     * notifications, and returns true only for MODE_ALLOWED.
     */
    public static boolean isNotificationEnabled(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65549, null, context);
            if (result != null) {
                return result.booleanValue;
            }
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // OP_POST_NOTIFICATION is static, so the argument passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any reflection failure, such as a missing method or field, ends here and reports
        // notifications as disabled.
        return false;
    }
}

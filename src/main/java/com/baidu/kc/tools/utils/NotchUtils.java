/*
 * Detects whether the display has a notch and sets activity windows to draw into it. On API 27 and
 * below it chooses a vendor-specific reflective probe; on API 28 and above it uses the platform
 * DisplayCutout API. getDeviceType classifies the device once from Build model, manufacturer and
 * brand and caches the result in sDeviceType. isNotchScreen uses that type to pick a probe and
 * caches its answer in sIsNotchScreen, and setNotchImmersive follows the same version-then-vendor
 * dispatch to apply window settings. Neither cache is reset here, so the first stored answer holds
 * for the rest of the process.
 */
package com.baidu.kc.tools.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchUtils {
    /**
     * Passed to addHwFlags in setNotchImmersiveAtHuawei.
     */
    public static final int FLAG_HUAWEI_NOTCH_SUPPORT   = 0x00010000;
    /**
     * Tri-state cache values: only NOTCH_SCREEN_UNKOWN (-1) triggers detection, while 1 and 0 are
     * final answers.
     */
    public static final int NOTCH_SCREEN_UNKOWN         = -1;
    public static final int NOTCH_SCREEN_YES            = 1;
    public static final int NOTCH_SCREEN_NO             = 0;
    /**
     * DEVICE_NULL (0) means not yet classified; DEVICE_UNKOWN means classification ran without a
     * vendor match, and it is not retried because only DEVICE_NULL triggers classification.
     */
    public static final int DEVICE_NULL                 = 0;
    public static final int DEVICE_UNKOWN               = 1;
    public static final int DEVICE_XIAOMI               = 2;
    public static final int DEVICE_SAMSUNG              = 3;
    public static final int DEVICE_HUAWEI               = 4;
    public static final int DEVICE_VIVO                 = 5;
    public static final int DEVICE_OPPO                 = 6;
    public static final int DEVICE_MEIZU                = 7;

    public static final String TAG                      = "NotchUtils";

    public static int sIsNotchScreen                    = NOTCH_SCREEN_UNKOWN;
    public static int sDeviceType                       = DEVICE_NULL;

    public NotchUtils() {
        super();
    }

    public static boolean isNotchScreen(Activity activity) {
        // The first answer is kept even if it was NO because the activity was null. On API 28+
        // nothing is kept until the window insets are available.
        if (NotchUtils.sIsNotchScreen == NotchUtils.NOTCH_SCREEN_UNKOWN) {
            // O_MR1 is API 27, so every release before the platform cutout API takes the vendor
            // branch.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                switch (NotchUtils.getDeviceType()) {
                    case NotchUtils.DEVICE_XIAOMI:
                        NotchUtils.sIsNotchScreen = NotchUtils.hasNotchInScreenAtMiui(activity) ? NotchUtils.NOTCH_SCREEN_YES
                                : NotchUtils.NOTCH_SCREEN_NO;
                        break;
                    case NotchUtils.DEVICE_VIVO:
                        NotchUtils.sIsNotchScreen = NotchUtils.hasNotchInScreenAtVivo(activity) ? NotchUtils.NOTCH_SCREEN_YES
                                : NotchUtils.NOTCH_SCREEN_NO;
                        break;
                    case NotchUtils.DEVICE_HUAWEI:
                        NotchUtils.sIsNotchScreen = NotchUtils.hasNotchInScreenAtHuawei(activity) ? NotchUtils.NOTCH_SCREEN_YES
                                : NotchUtils.NOTCH_SCREEN_NO;
                        break;
                    case NotchUtils.DEVICE_OPPO:
                        NotchUtils.sIsNotchScreen = NotchUtils.hasNotchInScreenAtOppo(activity) ? NotchUtils.NOTCH_SCREEN_YES
                                : NotchUtils.NOTCH_SCREEN_NO;
                        break;
                    case NotchUtils.DEVICE_MEIZU:
                        // Types with no probe (Meizu, Samsung and unknown) are recorded as NO
                        // without any check.
                        NotchUtils.sIsNotchScreen = NotchUtils.NOTCH_SCREEN_NO;
                        break;
                    default:
                        NotchUtils.sIsNotchScreen = NotchUtils.NOTCH_SCREEN_NO;
                        break;
                }
            } else {
                // The activity must be non-null on this branch because getWindow is called on it
                // directly.
                if (activity.getWindow().getDecorView().getRootWindowInsets() == null) {
                    // Insets are not available until the decor view is attached, so nothing is cached yet.
                    return false;
                }
                NotchUtils.sIsNotchScreen = NotchUtils.hasNotchInScreenAtAndroidP(activity) ? NotchUtils.NOTCH_SCREEN_YES
                        : NotchUtils.NOTCH_SCREEN_NO;
            }
        }
        return NotchUtils.sIsNotchScreen == NotchUtils.NOTCH_SCREEN_YES;
    }

    public static void setNotchImmersive(Activity activity) {
        // On API 27 and below only the Xiaomi and Huawei types get window changes; every other
        // device is left as is.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            switch (NotchUtils.getDeviceType()) {
                case NotchUtils.DEVICE_XIAOMI:
                    NotchUtils.setNotchImmersiveAtMiui(activity);
                    break;
                case NotchUtils.DEVICE_HUAWEI:
                    NotchUtils.setNotchImmersiveAtHuawei(activity);
                    break;
                default:
                    break;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NotchUtils.setNotchImmersiveAtAndroidP(activity);
        }
    }

    public static int getDeviceType() {
        // Classification runs only while sDeviceType is DEVICE_NULL, so the Build fields are read
        // at most once per process once a result is stored.
        if (NotchUtils.sDeviceType == NotchUtils.DEVICE_NULL) {
            String model = android.os.Build.MODEL;
            String manufacturer = android.os.Build.MANUFACTURER;
            String BRAND = android.os.Build.BRAND;
            if (model != null) {
                // Lowercasing makes the matches case-insensitive; for example, a brand of "HUAWEI"
                // becomes "huawei" and matches below.
                model = model.toLowerCase();
            }
            if (manufacturer != null) {
                manufacturer = manufacturer.toLowerCase();
            }
            if (BRAND != null) {
                BRAND = BRAND.toLowerCase();
            }

            // An empty brand, or an empty model and manufacturer together, gives DEVICE_UNKOWN
            // without any vendor match.
            if ((TextUtils.isEmpty(model) && TextUtils.isEmpty(manufacturer)) || TextUtils.isEmpty(BRAND)) {
                NotchUtils.sDeviceType = NotchUtils.DEVICE_UNKOWN;
            } else if (model != null && model.contains("xiaomi") || manufacturer != null && manufacturer.contains("xiaomi")
                    || BRAND != null && BRAND.contains("xiaomi")) {
                NotchUtils.sDeviceType = NotchUtils.DEVICE_XIAOMI;
            } else if (model != null && model.contains("samsung") || manufacturer != null && manufacturer.contains("samsung")
                    || BRAND != null && BRAND.contains("samsung")) {
                NotchUtils.sDeviceType = NotchUtils.DEVICE_SAMSUNG;
            } else if (model != null && model.contains("huawei") || manufacturer != null && manufacturer.contains("huawei")
                    || BRAND != null && BRAND.contains("huawei")) {
                NotchUtils.sDeviceType = NotchUtils.DEVICE_HUAWEI;
            } else if (model != null && model.contains("vivo") || manufacturer != null && manufacturer.contains("vivo")
                    || BRAND != null && BRAND.contains("vivo")) {
                NotchUtils.sDeviceType = NotchUtils.DEVICE_VIVO;
            } else if (model != null && model.contains("oppo") || manufacturer != null && manufacturer.contains("oppo")
                    || BRAND != null && BRAND.contains("oppo")) {
                NotchUtils.sDeviceType = NotchUtils.DEVICE_OPPO;
            } else if (model != null && model.contains("meizu") || manufacturer != null && manufacturer.contains("meizu")
                    || BRAND != null && BRAND.contains("meizu")) {
                NotchUtils.sDeviceType = NotchUtils.DEVICE_MEIZU;
            } else {
                NotchUtils.sDeviceType = NotchUtils.DEVICE_UNKOWN;
            }
        }
        return NotchUtils.sDeviceType;
    }

    /**
     * 判断华为手机是否是刘海屏
     */
    public static boolean hasNotchInScreenAtHuawei(Activity activity) {
        boolean ret = false;
        if (activity == null) {
            return ret;
        }
        try {
            ClassLoader cl = activity.getClassLoader();
            // The class is loaded through the activity's class loader; if it or its method is
            // missing, the exception is caught and false is returned.
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // hasNotchInScreen is invoked as a static method, so the receiver argument is ignored
            // and the boxed result is unboxed to a boolean.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 通过ro.miui.notch来判断小米手机是否是刘海屏
     */
    public static boolean hasNotchInScreenAtMiui(Activity activity) {
        // The result starts at 0, so any failure, including a null activity throwing inside the
        // try, ends as false.
        int result = 0;
        try {
            ClassLoader cl = activity.getClassLoader();
            @SuppressWarnings("rawtypes") Class SystemProperties = cl.loadClass("android.os.SystemProperties");
            // 参数类型
            @SuppressWarnings("unchecked") Class[] paramTypes = {String.class, int.class};
            @SuppressWarnings("unchecked") Method getInt = SystemProperties.getMethod("getInt", paramTypes);
            // 参数
            Object[] params = {new String("ro.miui.notch"), 0};
            result = (Integer) getInt.invoke(SystemProperties, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result == 1;
    }

    /**
     * 通过系统特性来判断oppo手机是否有刘海屏
     */
    public static boolean hasNotchInScreenAtOppo(Context context) {
        if (context == null) {
            return false;
        }
        // Plain PackageManager feature check; it needs no reflection.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * vivo是否有刘海
     */
    public static boolean hasNotchInScreenAtVivo(Activity activity) {
        if (activity == null) {
            return false;
        }
        ClassLoader cl = activity.getClassLoader();
        boolean ret = false;
        try {
            @SuppressWarnings("unchecked") Class<?> ftFeature = cl.loadClass("android.util.FtFeature");
            @SuppressWarnings("unchecked") Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            // Only the four listed reflective exceptions are caught, so an unchecked exception,
            // such as unboxing a null result, reaches the caller instead of giving false.
            ret = (boolean) get.invoke(ftFeature, 0x00000020);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static boolean hasNotchInScreenAtAndroidP(Activity activity) {
        // The runtime guard keeps this method callable on older releases, where it returns false;
        // @TargetApi alone only silences lint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets == null) {
                return false;
            }
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                // Any non-null cutout with a non-null rect list counts as a notch; the list size
                // is not checked.
                if (displayCutout.getBoundingRects() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 适配小米刘海屏
     */
    public static void setNotchImmersiveAtMiui(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The method is resolved at runtime; if it is absent, the exception is logged and
                // the window is left unchanged.
                Method method = Window.class.getMethod("addExtraFlags", int.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // Three flag bits are ORed into one int and applied to the activity's window in a
                // single call.
                method.invoke(activity.getWindow(), 0x00000100 | 0x00000400 | 0x00000200);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 华为沉浸式适配
     */
    public static void setNotchImmersiveAtHuawei(Activity activity) {
        if (activity == null) {
            return;
        }
        // Unlike setNotchImmersiveAtAndroidP, no setAttributes call follows, so the flag reaches
        // the window only through the object returned by getAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor<?> con =
                    layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            // The wrapper is built around lp, so addHwFlags acts on that same params object.
            Object layoutParamsExIns = con.newInstance(lp);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExIns, FLAG_HUAWEI_NOTCH_SUPPORT);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android P 沉浸式适配
     */
    @TargetApi(Build.VERSION_CODES.P)
    public static void setNotchImmersiveAtAndroidP(Activity activity) {
        // The activity must be non-null, because getWindow is called before any check.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // SHORT_EDGES lets window content extend into a cutout on the short edges of the
            // screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // The attributes are written back so the window applies the change; below API 28 this sets
        // the unchanged attributes again.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 判断是否是Vivo手机
     */
    public static boolean isDeviceVivo() {
        // Reuses the cached classification from getDeviceType, so repeated calls do not read Build
        // fields again.
        return NotchUtils.getDeviceType() == NotchUtils.DEVICE_VIVO;
    }

}

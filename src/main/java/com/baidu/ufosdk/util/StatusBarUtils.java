/*
 * Configures the status bar, navigation bar and action bar of an activity window across API levels
 * and vendor ROMs. setStatusBarStyle colors the bar with setStatusBarColor, then picks light or
 * dark icons from the color's luminance through setLightStatusBar. setLightStatusBar builds system
 * UI visibility flags and, depending on RomUtils.getType, calls a reflection-based vendor hook.
 * Below KitKat it instead toggles the window fullscreen flag and shows or hides the support action
 * bar via setActionBarShown.
 */
package com.baidu.ufosdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Weighted sum of the red, green and blue channels giving 0..255, ignoring alpha: pure white
     * gives 255, pure black 0.
     */
    public static int luminance(final int color) {
        return (int) (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color));
    }

    public static int adjustSystemUiFlags(Window window, boolean isSetFullScreen, int uiFlags) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Lets the window draw its own system bar backgrounds from API 21.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }


        // 仅 5.0 ~ 5.1 切换 0x10 标志位
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M && android.os.Build.VERSION.SDK_INT >= 21) {
            if (isSetFullScreen) {
                uiFlags |= 0x10;
            } else {
                uiFlags &= ~0x10;
            }
        }

        return uiFlags;
    }

    public static boolean setMiuiStatusBarDarkMode(Window window, boolean darkmode){

        if(window != null){

            Class clazz = window.getClass();
            try{

                Class layoutParamsCls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // Reads the flag from a static field of a vendor LayoutParams class; a missing
                // class, field or method throws and the method returns false.
                int darkModeFlag = layoutParamsCls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsCls);
                Method extraFlagField =clazz.getMethod("setExtraFlags", int.class, int.class);

                if(darkmode){
                    // setExtraFlags takes a value and a mask: the flag as both sets it, 0 with the
                    // flag as mask clears it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }

                return true;
            }catch(Exception e){
                // not supported on this ROM
            }
        }
        return false;
    }

    public static boolean setMeizuStatusBarDarkMode(Window window, boolean dark) {
        boolean result = false;

        if (window != null) {

            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The static bit is set or cleared in the instance value, and setAttributes then
                // applies the changed LayoutParams to the window.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);

                result = true;
            } catch (Exception ignored) {
                // not supported on this ROM
            }
        }

        return result;
    }

    public static AppCompatActivity getAppCompatActivity(Context context) {

        if (context == null) {
            return null;
        }

        // Checked before the ContextThemeWrapper branch because an AppCompatActivity is itself a
        // ContextThemeWrapper; wrappers are unwrapped through getBaseContext until an
        // AppCompatActivity or a non-wrapper context, which gives null.
        if (context instanceof AppCompatActivity) {

            return (AppCompatActivity) context;
        } else if (context instanceof ContextThemeWrapper) {

            return getAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }

        return null;
    }

    /**
     * 设置隐藏导航栏的flags
     *
     * @param activity activity
     */
    public static void setImmersiveMode(Activity activity) {
        // The IMMERSIVE flag exists from KitKat; setSystemUiVisibility replaces every earlier
        // visibility flag, including any light status bar flag.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                View.SYSTEM_UI_FLAG_IMMERSIVE : 0;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public static void applySystemUiVisibility(Activity activity,
                                                int systemUiVisibility) {
        // Passing 0, as setActionBarShown does, clears every visibility flag and restores the
        // default bars.
        activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    public static void setupStatusBar(Context context, Window window) {

        // Only from API 23 with both arguments present: a transparent bar with light-bar flags,
        // immersive and not full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && window != null) {
            // 设置状态栏透明.
			setStatusBarColor(window, 0x00000000);
			setLightStatusBar(window, true, true, false);
        }
    }

    public static void setActionBarShown(Context context, boolean show) {

        // Showing also resets system UI to default; hiding also hides navigation. Non-Activity
        // contexts change only the action bar.
        if (show) {
            StatusBarUtils.showActionBar(context, true, true);

            if (context instanceof Activity) {
                applySystemUiVisibility((Activity) context, 0);
            }
        } else {
            StatusBarUtils.hideActionBar(context, true, true);

            if (context instanceof Activity) {
                setImmersiveMode((Activity) context);
            }

        }
    }

    public static void showActionBar(Context context, boolean show, boolean anim) {

        if (show) {
            AppCompatActivity appCompatActivity = getAppCompatActivity(context);

            if (appCompatActivity != null) {

                ActionBar actionBar = appCompatActivity.getSupportActionBar();

                if (actionBar != null) {

                    // Animation is turned off so the bar changes at once.
                    actionBar.setShowHideAnimationEnabled(false);
                    actionBar.show();
                }
            }
        }
    }

    public static void hideActionBar(Context context, boolean hide, boolean anim) {

        if (hide) {
            AppCompatActivity appCompatActivity = getAppCompatActivity(context);

            if (appCompatActivity != null) {

                ActionBar actionBar = appCompatActivity.getSupportActionBar();

                if (actionBar != null) {

                    actionBar.setShowHideAnimationEnabled(false);
                    actionBar.hide();
                }
            }
        }
    }

    public static void setStatusBarColor(Window window, int color) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Any color with zero alpha becomes plain 0, so 0x00FF0000 and 0 give the same
            // transparent bar.
            if ((color & 0xFF000000) == 0x00000000) {
                color = 0x00000000;
            } else if (color == ~0x00000000 && !isDarkIconSupported()) {
                // ~0 is 0xFFFFFFFF, opaque white; where isDarkIconSupported is false it becomes
                // light grey instead.
                color = 0xFFCECECE;
            }
            window.setStatusBarColor(color);
        } else {
            // Before API 21 the color itself is never applied; only its alpha decides whether the
            // bar is translucent.
            if ((color & 0xFF000000) == 0x00000000) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    public static void setStatusBarStyle(Window window, boolean isImmersive, int transparentColor,
                                         boolean isFullScreen) {

        setStatusBarColor(window, transparentColor);


        // luminance*2 > 0xFF means luminance above 127 counts as light: 0xFFFFFFFF gives 510 and
        // is light, 0xFF000000 gives 0 and is dark.
        setLightStatusBar(window, isImmersive, luminance(transparentColor)
                * 2 > 0xFF, isFullScreen);
    }

    public static void setLightStatusBar(Window window, boolean isImmersive, boolean isLight,
                                         boolean isFullScreen) {

        Context context = window.getContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int flag;

            if (isImmersive) {

                if (isFullScreen) {
                    flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    // Clears the window fullscreen flag so the status bar stays visible when not
                    // full screen.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }

                if(isLight) {
                    flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }

                // ROM type 2 uses the MIUI extra flag, 7 the Meizu flag
                if(RomUtils.getType() == 2) {

                    setMiuiStatusBarDarkMode(window, isLight);

                }else if(RomUtils.getType() == 7){
                    setMeizuStatusBarDarkMode(window, isLight);
                }else if(RomUtils.getType() == 6){
                    // adjustSystemUiFlags returns flag with the 0x10 bit set or cleared on API
                    // 21-22, and that result is OR-ed back into flag.
                    flag |= adjustSystemUiFlags(window, isLight, flag);
                }

            } else {

                // Non-immersive mode hides the status bar itself; navigation is hidden too only
                // when isFullScreen.
                flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                if (isFullScreen) {
                    flag |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }

            }

            // One call replaces the whole visibility value built above.
            window.getDecorView().setSystemUiVisibility(flag);

        } else {

            if (isFullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // Immersive shows the action bar and resets visibility; non-immersive hides it and the
            // navigation bar.
            setActionBarShown(context, isImmersive);
        }
    }

    public static boolean isDarkIconSupported() {
        // True on any ROM from API 23; below that, false only for RomUtils types 5 and 3.
        return (RomUtils.getType() != 5 && RomUtils.getType() != 3) || android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}

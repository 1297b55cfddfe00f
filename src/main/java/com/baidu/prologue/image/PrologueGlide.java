package com.baidu.prologue.image;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.baidu.prologue.basic.runtime.IAppContext;
import com.bumptech.glide.c_2;
import com.bumptech.glide.i;
import com.bumptech.glide.util.l;

/**
 * 创建glide
 */
public class PrologueGlide {

    /**
     * 创建with
     * @param context  context
     * @return  返回构建
     */
    public static i with(final Context context) {
        // A null context falls back to the application context from IAppContext.
        Context targetContext = context;
        if (targetContext == null) {
            targetContext = IAppContext.REF.get().appContext();
        } else if (l.jG() && !(targetContext instanceof Application)
            && (targetContext instanceof Activity)) {
            Activity activity = (Activity) targetContext;
            // A finishing or destroyed activity is swapped for the application context. This check
            // runs only when l.jG() holds and the context is an Activity.
            if (activity.isFinishing() || assertDestroyed(activity)) {
                targetContext = IAppContext.REF.get().appContext();
            }
        }
        return c_2.with(targetContext);
    }

    /**
     * 创建with
     * @param activity context
     * @return  返回构建
     */
    public static i with(final Activity activity) {
        // A null or destroyed activity goes through the application-context path unless l.jH()
        // holds.
        if (activity != null && (l.jH() || !assertDestroyed(activity))) {
            return c_2.with(activity);
        }

        return with(IAppContext.REF.get().appContext());
    }

    /**
     * 创建with
     * @param activity context
     * @return  返回构建
     */
    public static i with(final FragmentActivity activity) {
        if (activity != null && (l.jH() || !assertDestroyed(activity))) {
            return c_2.with(activity);
        }

        return with(IAppContext.REF.get().appContext());
    }

    /**
     * 创建with
     * @param fragment Context
     * @return  返回构建
     */
    @SuppressWarnings("deprecation")
    public static i with(final Fragment fragment) {
        // A fragment with no activity falls back to the application context.
        if (fragment != null && fragment.getActivity() != null) {
            return c_2.with(fragment);
        }

        return with(IAppContext.REF.get().appContext());
    }

    /**
     * 创建with
     * @param fragment  context
     * @return  返回构建
     */
    public static i with(final androidx.fragment.app.Fragment fragment) {
        if (fragment != null && fragment.getActivity() != null) {
            return c_2.with(fragment);
        }

        return with(IAppContext.REF.get().appContext());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean assertDestroyed(Activity activity) {
        // isDestroyed exists only from API 17. Below that this returns false, so only isFinishing
        // can trigger a fallback.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }
}

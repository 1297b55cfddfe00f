package com.baidu.prologue.image;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.baidu.prologue.basic.runtime.IAppContext;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Util;

/**
 * 创建glide
 */
public class PrologueGlide {

    /**
     * 创建with
     * @param context  context
     * @return  返回构建
     */
    public static RequestManager with(final Context context) {
        // A null context falls back to the application context from IAppContext.
        Context targetContext = context;
        if (targetContext == null) {
            targetContext = IAppContext.REF.get().appContext();
        } else if (Util.isOnMainThread() && !(targetContext instanceof Application)
            && (targetContext instanceof Activity)) {
            Activity activity = (Activity) targetContext;
            // A finishing or destroyed activity is swapped for the application context. This check
            // runs only when Util.isOnMainThread() holds and the context is an Activity.
            if (activity.isFinishing() || assertDestroyed(activity)) {
                targetContext = IAppContext.REF.get().appContext();
            }
        }
        return Glide.with(targetContext);
    }

    /**
     * 创建with
     * @param activity context
     * @return  返回构建
     */
    public static RequestManager with(final Activity activity) {
        // A null or destroyed activity goes through the application-context path unless Util.isOnBackgroundThread()
        // holds.
        if (activity != null && (Util.isOnBackgroundThread() || !assertDestroyed(activity))) {
            return Glide.with(activity);
        }

        return with(IAppContext.REF.get().appContext());
    }

    /**
     * 创建with
     * @param activity context
     * @return  返回构建
     */
    public static RequestManager with(final FragmentActivity activity) {
        if (activity != null && (Util.isOnBackgroundThread() || !assertDestroyed(activity))) {
            return Glide.with(activity);
        }

        return with(IAppContext.REF.get().appContext());
    }

    /**
     * 创建with
     * @param fragment Context
     * @return  返回构建
     */
    @SuppressWarnings("deprecation")
    public static RequestManager with(final Fragment fragment) {
        // A fragment with no activity falls back to the application context.
        if (fragment != null && fragment.getActivity() != null) {
            return Glide.with(fragment);
        }

        return with(IAppContext.REF.get().appContext());
    }

    /**
     * 创建with
     * @param fragment  context
     * @return  返回构建
     */
    public static RequestManager with(final androidx.fragment.app.Fragment fragment) {
        if (fragment != null && fragment.getActivity() != null) {
            return Glide.with(fragment);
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

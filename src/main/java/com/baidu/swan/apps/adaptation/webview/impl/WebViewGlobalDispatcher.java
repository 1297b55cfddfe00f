/*
 * Keeps a process-wide list of activity-result callbacks and fans each result out to all of them
 * in registration order. Adding, removing and copying the list all hold the class lock; dispatch
 * copies the list under that lock and then calls the callbacks outside it. As a result, a callback
 * may register or unregister during dispatch, and that change only takes effect from the next
 * dispatch.
 */
package com.baidu.swan.apps.adaptation.webview.impl;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 针对 webivew 全局事件的转发分发者
 */
public final class WebViewGlobalDispatcher {

    /**
     * activity 返回事件回调接口
     */
    public interface ActivityResultCallback {

        void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    }

    /**
     * The lock is the class object, not this list, so any instance made through the public
     * constructor contends for the same lock.
     */
    public ArrayList<ActivityResultCallback> mResultCallbacks;

    private static class SingletonHolder {
        private static final WebViewGlobalDispatcher INSTANCE = new WebViewGlobalDispatcher();
    }

    public WebViewGlobalDispatcher() {
        mResultCallbacks = new ArrayList<>();
    }

    public static WebViewGlobalDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 添加 activity result 回调
     *
     * @param callback activity result 回调
     */
    public void addActivityResultCallback(ActivityResultCallback callback) {
        if (callback == null) {
            // Null callbacks are silently ignored so that dispatch never has to null-check
            // entries.
            return;
        }

        synchronized (WebViewGlobalDispatcher.class) {
            // Duplicates are rejected through equals, so registering the same callback twice still
            // yields one call per dispatch.
            if (!mResultCallbacks.contains(callback)) {
                mResultCallbacks.add(callback);
            }
        }
    }

    /**
     * 移除 activity result 回调
     *
     * @param callback activity result 回调
     */
    public void removeActivityResultCallback(ActivityResultCallback callback) {
        if (callback == null) {
            return;
        }

        synchronized (WebViewGlobalDispatcher.class) {
            if (mResultCallbacks.contains(callback)) {
                // Removes the first equal entry; since adds reject duplicates, that is the only
                // one.
                mResultCallbacks.remove(callback);
            }
        }
    }

    /**
     * 分发 activity result 事件
     *
     * @param activity    activity
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    public void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The snapshot is null when no callbacks are registered, which skips the loop entirely.
        Object[] result = covertListToArray(mResultCallbacks);
        if (result != null) {
            for (Object selected : result) {
                ((ActivityResultCallback)selected).onActivityResult(activity, requestCode, resultCode, data);
            }
        }
    }

    private <T extends List> Object[] covertListToArray(T list) {
        synchronized (WebViewGlobalDispatcher.class) {
            if (list.size() > 0) {
                // ArrayList.toArray returns a fresh array, so later list changes cannot affect a
                // dispatch already in progress.
                return list.toArray();
            }

            return null;
        }
    }
}

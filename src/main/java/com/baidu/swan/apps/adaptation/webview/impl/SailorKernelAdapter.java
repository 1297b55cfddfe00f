/*
 * Adapts the Sailor browser kernel to the kernel adapter interface by handing out an init helper
 * and a global callback. The constructor builds the callback once, so every getGlobalCallback call
 * on one adapter returns that same object, and it forwards activity results to the BdSailor
 * singleton.
 */
package com.baidu.swan.apps.adaptation.webview.impl;

import android.app.Activity;
import android.content.Intent;

import com.baidu.browser.sailor.BdSailor;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.webview.IWebViewGlobalCallback;
import com.baidu.swan.apps.adaptation.webview.IWebViewInitHelper;
import com.baidu.swan.apps.adaptation.webview.IWebViewKernelAdapter;
import com.baidu.swan.apps.core.container.init.NgWebViewInitHelper;

/**
 * Sailor 内核适配实现
 */
public class SailorKernelAdapter implements IWebViewKernelAdapter {

    public static boolean DEBUG = SwanAppLibConfig.DEBUG;

    public static final String TAG = "SailorKernelAdapter";

    public IWebViewGlobalCallback mGlobalCallback;

    public SailorKernelAdapter() {
        // Built eagerly in the constructor, so the callback exists before any result can arrive.
        mGlobalCallback = new IWebViewGlobalCallback() {

            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // All four arguments are passed through unchanged, with no filtering by request or
                // result code.
                BdSailor.getInstance().onActivityResult(activity, requestCode, resultCode, data);
            }
        };
    }

    /**
     * 获取初始化帮助类
     *
     * @return webview 初始化帮助类
     */
    @Override
    public IWebViewInitHelper getInitHelper() {
        // Delegates to NgWebViewInitHelper.getInstance(); nothing is created or cached by this
        // adapter.
        return NgWebViewInitHelper.getInstance();
    }

    /**
     * 获取 Sailor 全局方法回调封装
     *
     * @return sailor 回调
     */
    @Override
    public IWebViewGlobalCallback getGlobalCallback() {
        return mGlobalCallback;
    }
}

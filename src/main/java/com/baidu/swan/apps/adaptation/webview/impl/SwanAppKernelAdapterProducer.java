/*
 * Lazily creates a single producer through a holder class, while getKernelAdapter builds a new
 * SailorKernelAdapter on every call, so adapters from separate calls never share their callbacks.
 */
package com.baidu.swan.apps.adaptation.webview.impl;

import com.baidu.swan.apps.adaptation.webview.IWebViewKernelAdapter;

/**
 * 小程序框架内 WebView 内核适配器生成类
 */
public final class SwanAppKernelAdapterProducer {
    private SwanAppKernelAdapterProducer() {}

    /**
     * 获取当前工程中内核适配器实例
     *
     * @return sailor 内核实现
     */
    public IWebViewKernelAdapter getKernelAdapter() {
        return new SailorKernelAdapter();
    }

    private static class SingletonHolder {
        /**
         * Loaded only on the first getInstance call, and JVM class initialization makes that
         * creation happen once.
         */
        private static final SwanAppKernelAdapterProducer INSTANCE = new SwanAppKernelAdapterProducer();
    }

    public static SwanAppKernelAdapterProducer getInstance() {
        return SingletonHolder.INSTANCE;
    }
}

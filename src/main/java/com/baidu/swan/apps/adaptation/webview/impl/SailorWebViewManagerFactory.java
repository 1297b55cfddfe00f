/*
 * Maps each kind of webview container the framework asks for onto a concrete Sailor-backed class.
 * Every method builds a new object on each call and the factory keeps no state, so callers own
 * what they get and repeated calls never share an instance. Only master creation goes through
 * another factory; the daemon manager is the only product built without a Context.
 */
package com.baidu.swan.apps.adaptation.webview.impl;

import android.content.Context;

import com.baidu.swan.apps.adaptation.interfaces.IWebViewManagerFactory;
import com.baidu.swan.apps.adaptation.webview.ISwanAppConsoleManager;
import com.baidu.swan.apps.adaptation.webview.ISwanAppSlaveManager;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebViewWidget;
import com.baidu.swan.apps.adlanding.SwanAppAdLandingWebViewWidget;
import com.baidu.swan.apps.alliance.login.SwanAppAllianceLoginWebViewWidget;
import com.baidu.swan.apps.alliance.login.choose.address.SwanAppAllianceAddressWebViewWidget;
import com.baidu.swan.apps.core.console.SwanAppConsoleManager;
import com.baidu.swan.apps.core.localdebug.SwanAppV8DaemonManager;
import com.baidu.swan.apps.core.master.SwanAppMasterContainer;
import com.baidu.swan.apps.core.master.SwanAppMasterFactory;
import com.baidu.swan.apps.core.slave.SwanAppSlaveManager;
import com.baidu.swan.apps.core.slave.SwanAppWebViewWidget;
import com.baidu.swan.apps.view.SwanAppSimpleH5Widget;

/**
 * 对接sailor webview 的管理工厂
 */
public class SailorWebViewManagerFactory implements IWebViewManagerFactory {

    @Override
    public SwanAppMasterContainer createMasterManager(Context context, int fragmentIndex) {
        // A throwaway SwanAppMasterFactory is made per call, and the fragment index is handed to
        // it untouched.
        return new SwanAppMasterFactory().createMaster(context, fragmentIndex);
    }

    @Override
    public ISwanAppSlaveManager createSlaveManager(Context context) {
        // Declared with the raw interface type, so callers receive the slave manager without its
        // webview type argument.
        return new SwanAppSlaveManager(context);
    }

    @Override
    public ISwanAppConsoleManager createConsoleManager(Context appContext) {
        // Takes the context under the name appContext, unlike the widget methods, and passes it
        // straight to the console manager.
        return new SwanAppConsoleManager(appContext);
    }

    @Override
    public ISwanAppWebViewWidget createWebViewWidget(Context context) {
        // The default webview widget; the simple H5 and ad landing variants below return the same
        // interface, so the caller picks behaviour by which method it calls.
        return new SwanAppWebViewWidget(context);
    }

    @Override
    public ISwanAppWebViewWidget createSimpleH5Widget(Context context) {
        return new SwanAppSimpleH5Widget(context);
    }

    @Override
    public ISwanAppWebViewWidget createAdWebViewWidget(Context context) {
        return new SwanAppAdLandingWebViewWidget(context);
    }

    /**
     * 获取联盟登录页的页面的webview容器Manager
     *
     * @return webViewManager
     */
    @Override
    public ISwanAppWebViewWidget createAllianceLoginWebViewWidget(Context context) {
        // Same pattern as the other widget methods: a new widget per call, built only from the
        // given context.
        return new SwanAppAllianceLoginWebViewWidget(context);
    }

    /**
     * 获取地址选择插件页面的webview容器Manager
     *
     * @return webViewManager
     */
    @Override
    public ISwanAppWebViewWidget createAllianceChooseAddressWebViewWidget(Context context) {
        // A new address-choosing widget per call, built only from the given context.
        return new SwanAppAllianceAddressWebViewWidget(context);
    }

    /**
     * 获取daemon相关的manager
     *
     * @return daemon 管理对象
     */
    @Override
    public SwanAppV8DaemonManager createDaemonManager() {
        // Needs no Context, so it can be called before any page or activity exists.
        return new SwanAppV8DaemonManager();
    }
}

/*
 * Combines two extension adapters taken from HostExtensionManager into one extension. Action
 * registration is handed to the private adapter first and then the host adapter, with both using
 * the same dispatcher. The WebView and V8 API module maps are merged from both adapters into a new
 * map on each call. Process-call modules are not supplied.
 */
package com.baidu.swan.facade.extension;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppExtension;
import com.baidu.swan.apps.scheme.UnitedSchemeSwanAppDispatcher;

import java.util.HashMap;
import java.util.Map;

public class SwanAppExtendSchemeImpl implements ISwanAppExtension {
    @Override
    public void regActions(UnitedSchemeSwanAppDispatcher dispatcher) {
        // Private actions are registered before host actions on the same dispatcher.
        HostExtensionManager.getPrivateExtensionAdapter().regActions(dispatcher);
        HostExtensionManager.getHostExtensionAdapter().regActions(dispatcher);
    }

    @Override
    public Map<String, Object> getWebviewApiModules(ISwanApiContext context) {
        Map<String, Object> targetMap = HostExtensionManager.getPrivateExtensionAdapter().getWebviewApiModules(context);
        Map<String, Object> hostMap = HostExtensionManager.getHostExtensionAdapter().getWebviewApiModules(context);
        // Building a fresh map leaves both adapters' maps untouched; null maps are skipped, so two
        // nulls yield an empty map rather than null.
        Map<String, Object> resultMap = new HashMap<>();
        if (targetMap != null) {
            resultMap.putAll(targetMap);
        }
        if (hostMap != null) {
            // Host entries are copied last, so on a shared key the host value wins; if both give
            // key "x", the result keeps the host's "x".
            resultMap.putAll(hostMap);
        }
        return resultMap;
    }

    @Override
    public Map<String, Object> getV8ApiModules(ISwanApiContext context) {
        Map<String, Object> targetMap = HostExtensionManager.getPrivateExtensionAdapter().getV8ApiModules(context);
        Map<String, Object> hostMap = HostExtensionManager.getHostExtensionAdapter().getV8ApiModules(context);
        Map<String, Object> resultMap = new HashMap<>();
        if (targetMap != null) {
            resultMap.putAll(targetMap);
        }
        if (hostMap != null) {
            // Same merge order as the WebView modules: the host adapter overrides the private
            // adapter on duplicate keys.
            resultMap.putAll(hostMap);
        }
        return resultMap;
    }

    @Override
    public Map<Class, Object> getProcessCallModules() {
        // Callers get null here, not an empty map.
        return null;
    }
}

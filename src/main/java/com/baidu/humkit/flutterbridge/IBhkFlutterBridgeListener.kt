/*
 * Declares a callback for a Flutter method call, given its key, params and Result.
 */
package com.baidu.humkit.flutterbridge

import io.flutter.plugin.common.MethodChannel

/**
 * flutter 方法调用的回调
 */
interface IBhkFlutterBridgeListener {
    fun onMethodCallFromFlutter(key: String, params: Any? = null, result: MethodChannel.Result)
}

package com.baidu.humkit.flutterbridge

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.MethodChannel

/**
 * One call from Flutter over the bhk bridge channel, posted on the EventBus by BhkFlutterBridge:
 * the method name as [key], its arguments, and the [result] to answer it through.
 */
class BhkFlutterBridgeModel(
    val context: Context,
    val activity: Activity?,
    method: String,
    params: Any?,
    val result: MethodChannel.Result
) {
    val key: String = method
    val arguments: Any? = params
}

/*
 * Bridges a Flutter method channel to the app's EventBus. Each call from Dart is wrapped in a
 * BhkFlutterBridgeModel with the application context, the attached activity or null, and the
 * Result, then posted for subscribers to answer. Native code calls back into Dart through the
 * companion's shared channel, and each engine attachment replaces that channel. Activity lifecycle
 * callbacks keep activity and activityAttached current. onAttachedToEngine must run before any
 * call so that context and channel are set.
 */
package com.baidu.humkit.flutterbridge

import android.app.Activity
import android.content.Context
import android.util.Log

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result

import org.greenrobot.eventbus.EventBus

/**
 * 处理 flutter 的 java 桥梁
 */
class BhkFlutterBridge : FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {

    private lateinit var context: Context

    private lateinit var activity: Activity

    /**
     * Guards use of activity, since the lateinit field keeps its last value after detach.
     */
    private var activityAttached = false

    // 回调 Flutter side 用
    companion object {
        /**
         * Shared by all instances, so flutterInvokeMethod throws
         * UninitializedPropertyAccessException if no engine has attached yet.
         */
        private lateinit var channel: MethodChannel

        fun flutterInvokeMethod(key: String, params: Any? = null, callback: Result? = null) {
            channel.invokeMethod(key, params, callback)
        }
    }

    private var TAG = "BhkFlutterBridge"

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.baidu.humkit.bhk_flutter_bridge")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only this engine's handler is removed; the shared channel is left as is.
        MethodChannel(binding.binaryMessenger, "com.baidu.humkit.bhk_flutter_bridge").setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        Log.d(TAG, "onMethodCall() called with: call.method = ${call.method}, call.arguments = ${call.arguments}")
        // activity is set when an activity attaches. Calls that arrive while none is attached post
        // a model with a null activity instead of throwing.
        if (::activity.isInitialized && activityAttached) {
            // The Result is passed along unanswered, so a subscriber must reply to it once for the
            // Dart call to complete.
            EventBus.getDefault().post(
                    BhkFlutterBridgeModel(
                            context = context,
                            activity = activity,
                            method = call.method,
                            params = call.arguments,
                            result = result))
        } else {
            EventBus.getDefault().post(
                    BhkFlutterBridgeModel(
                            context = context,
                            activity = null,
                            method = call.method,
                            params = call.arguments,
                            result = result
                    ))
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        activityAttached = true
    }

    /**
     * A config change brings a new activity instance, so the new one is stored.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
        activityAttached = true
    }

    override fun onDetachedFromActivityForConfigChanges() {
    }

    override fun onDetachedFromActivity() {
        // activity keeps its old value but is flagged stale, so later calls post a null activity.
        activityAttached = false
    }

}

/*
 * A debug screen with two buttons: one opens the Flutter route "flutterExamples" through the
 * router, and the other calls the Flutter method "testFlutterBridge1" over the bridge with a
 * two-entry argument map. Each outcome of that call (success, error or not implemented) is only
 * written to the log under the "qatester" tag.
 */
package com.baidu.dict.activity.qadebug

import android.os.Bundle
import android.view.LayoutInflater
import com.baidu.dict.databinding.ActivityDebugFlutterBinding
import com.baidu.humkit.flutterbridge.BhkFlutterBridge
import com.baidu.humkit.router.BhkRouter
import com.baidu.rp.lib.base.BaseActivity
import android.util.Log
import io.flutter.plugin.common.MethodChannel

class DebugFlutterActivity : BaseActivity() {

    /**
     * Set in onCreate before init attaches listeners; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDebugFlutterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugFlutterBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Runs after the binding is inflated and shown, because both listeners are attached to
        // views held by the binding.
        init()
    }

    private fun init() {
        binding.flutterHome.setOnClickListener {
            BhkRouter.openFlutter("flutterExamples")
        }
        binding.flutterBridge.setOnClickListener {

            val map = HashMap<String, Any>()
            map["params1"] = "haha"
            map["params2"] = 123
            BhkFlutterBridge.flutterInvokeMethod(
                "testFlutterBridge1",
                map,
                object : MethodChannel.Result {
                    // Only success logs at info level; error and notImplemented log at debug
                    // level.
                    override fun success(result: Any?) {
                        Log.i("qatester", "BhkFlutterBridge.flutterInvokeMethod success: $result")
                    }

                    override fun error(
                        errorCode: String?,
                        errorMessage: String?,
                        errorDetails: Any?
                    ) {
                        Log.d(
                            "qatester",
                            "error() called with: errorCode = $errorCode, errorMessage = $errorMessage, errorDetails = $errorDetails"
                        )
                    }

                    override fun notImplemented() {
                        Log.d("qatester", "notImplemented() called")
                    }

                }
            )
        }
    }
}

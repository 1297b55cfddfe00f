/*
 * Starts a barcode scan through ZXing's IntentIntegrator and returns the scanned text, its format
 * name and the default charset name to an IScanResultCallback, using the context's
 * ActivityResultDispatcher to launch the scanner and receive its result. The companion's
 * initializer asks a class-init interceptor first, which may install `$ic` and may skip the rest
 * of initialization; otherwise DEBUG takes SwanAppLibConfig.DEBUG. The constructor and scanCode
 * defer to `$ic` when set, while the DEBUG getter consults companionIc instead.
 */
package com.baidu.kc.swan.barcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultConsumer
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcherHolder
import com.baidu.swan.apps.SwanAppLibConfig
import com.baidu.swan.apps.barcode.IScanResultCallback
import com.baidu.swan.apps.ioc.interfaces.ISwanAppScanCode
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import com.google.zxing.integration.android.IntentIntegrator
import java.nio.charset.Charset

open class SwanAppScanCodeRuntime : ISwanAppScanCode {

    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    companion object {
        const val TAG = "ScanCode"

        @JvmField
        var `$ic`: Interceptable? = null

        /**
         * Read only by the DEBUG getter; a non-null result from it overrides debugFlag.
         */
        var companionIc: Interceptable? = null

        /**
         * Stays false if the class-init interceptor ends initialization early.
         */
        private var debugFlag = false

        public val DEBUG: Boolean
            get() {
                var tmpIc = companionIc;
                if (tmpIc != null) {
                    var ret = tmpIc.invokeV(1048576, this);
                    if (ret != null) {
                        return ret.booleanValue;
                    }
                }
                return debugFlag;
            }

        init {
            var clinit = ClassClinitInterceptorStorage.`$ic`;
            // The labelled do-while(false) runs once and lets break skip the remaining
            // initialization.
            clinitBody@ do {
                if (clinit != null) {
                    var ret = clinit.invokeClinit(1215197401, "Lcom/baidu/kc/swan/barcode/SwanAppScanCodeRuntime;");
                    if (ret != null) {
                        var hookClass = ret.interceptor;
                        if (hookClass != null) {
                            `$ic` = hookClass;
                        }
                        // Bit 1 set: the interceptor takes over initialization, post-clinit is
                        // signalled and debugFlag is left false.
                        if ((ret.flags and 1) != 0) {
                            clinit.invokePostClinit(1215197401, "Lcom/baidu/kc/swan/barcode/SwanAppScanCodeRuntime;");
                            break@clinitBody;
                        }
                    }
                }
                debugFlag = SwanAppLibConfig.DEBUG;
            } while(false);

        }
    }
    public constructor() {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            var uninit_1 = TitanRuntime.newInitContext();
            tmpIc.invokeUnInit(65537, uninit_1);
            if ((uninit_1.flag and 1) != 0) {
                var fhSuper = uninit_1.flag and 2;
                uninit_1.thisArg = this;
                tmpIc.invokeInitBody(65537, uninit_1);
                return;
            }
        }
    }

    override fun scanCode(context: Context, resultCallback: IScanResultCallback) {
        var tmpIc = `$ic`;
        if (tmpIc != null) {
            if (tmpIc.invokeLL(1048576, this, context, resultCallback) != null) {
                return;
            }
        }
        // If the context is not a dispatcher holder or has no dispatcher, nothing is launched and
        // resultCallback is never called.
        if (context is ActivityResultDispatcherHolder) {
            var resultDispatcher = context.resultDispatcher;
            if (resultDispatcher != null) {
                // Accepted formats are ZXing's one-dimensional set plus QR_CODE, DATA_MATRIX and
                // PDF_417.
                var allowedLists = ArrayList<String>(IntentIntegrator.ONE_D_CODE_TYPES)
                allowedLists.add("QR_CODE")
                allowedLists.add("DATA_MATRIX")
                allowedLists.add("PDF_417")
                // The context must also be an Activity, because it is cast here.
                var intentIntegrator = IntentIntegrator(context as Activity)
                intentIntegrator.setDesiredBarcodeFormats(allowedLists)
                var startIntent = intentIntegrator.createScanIntent()
                resultDispatcher.addConsumer(object : ActivityResultConsumer {
                    override fun consume(dispatcher: ActivityResultDispatcher?, resultCode: Int, data: Intent?): Boolean {
                        // resultCode and data are passed straight to ZXing, and onSuccess is
                        // called whatever resultCode is; returning true marks the result as
                        // consumed.
                        var result = IntentIntegrator.parseActivityResult(resultCode, data)
                        resultCallback.onSuccess(result.contents, result.formatName, Charset.defaultCharset().name())
                        return true
                    }
                })
                // The consumer is added before the launch so it is already registered when the
                // result is dispatched.
                resultDispatcher.startActivityForResult(startIntent)
            }
        }
        return
    }
}

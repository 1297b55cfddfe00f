/*
 * Starts a barcode scan from any Context by going through a helper activity and hands the result
 * back through two shared LiveData holders. scan registers one-time observers on both holders and
 * only then starts QRCodeTransferActivity, so the values that activity posts are observed. The
 * first observer builds the integrator on that activity and starts the capture screen from it. The
 * second observer passes the parsed result to the callback.
 */
package com.baidu.dict.activity.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

/**
 * 二维码扫码跳转的实现
 */
class QRCodeNavigator(activity: Activity): IntentIntegrator(activity) {

    interface QRCodeScanCallback {

        fun onCallback(result: IntentResult)
    }

    companion object {

        /**
         * Holds the helper activity once its onCreate runs; null when no scan is waiting.
         */
        internal val transferActivityLiveData = MutableLiveData<QRCodeTransferActivity?>()
        internal val activityResultLiveData = MutableLiveData<IntentResult?>()

        /**
         * 扫一扫
         * @param context Context
         * @param body 扫一扫页面配置信息
         * @param callback 回调
         */
        fun scan(context: Context, body: (QRCodeNavigator.() -> Unit)? = null, callback: QRCodeScanCallback? = null) {
            // Runs when the helper posts itself; the integrator is built on that activity so the
            // scan result returns to its onActivityResult.
            transferActivityLiveData.observeForever(object : Observer<QRCodeTransferActivity?> {
                override fun onChanged(t: QRCodeTransferActivity?) {
                    if (t != null) {
                        val navigator = QRCodeNavigator(t)
                        navigator.apply {
                            setCaptureActivity(QRCodeActivity::class.java)
                            // body runs after the capture class is set, so it can still change
                            // that setting or any other option before the scan starts.
                            body?.invoke(navigator)
                            initiateScan()
                        }
                        transferActivityLiveData.removeObserver(this)
                        // Reset to null so a later scan's new observer, which LiveData feeds the
                        // current value at once, does not reuse a finished activity.
                        LiveDataUtils.setValueSafely(transferActivityLiveData, null)
                    }
                }
            })
            activityResultLiveData.observeForever(object: Observer<IntentResult?>{
                override fun onChanged(result: IntentResult?) {
                    if (result != null) {
                        callback?.onCallback(result)
                        activityResultLiveData.removeObserver(this)
                        // Same reset for the result, so a later scan's callback does not get this
                        // result again.
                        LiveDataUtils.setValueSafely(activityResultLiveData, null)
                    }
                }

            })
            // Both observers must be registered before this call.
            context.startActivity(Intent(context, QRCodeTransferActivity::class.java))
        }
    }
}

/*
 * Runs a QQ or Qzone share in a short-lived activity and reports the outcome through
 * ShareManager.shareResult. The companion starter puts the share Bundle and the Qzone flag into
 * the intent. onCreate reads them, and doShareQQ checks that QQ is installed, creates the Tencent
 * instance and listener, then starts the share. Results return via onActivityResult to the
 * listener, which reports the outcome and finishes the activity.
 */
package com.baidu.kc.share.qq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.baidu.kc.share.ShareManager
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class ShareQQActivity : AppCompatActivity() {

    private var mTencent: Tencent? = null

    /**
     * Kept as a field so onActivityResult can hand the same listener back to the SDK.
     */
    private var mUiListener: BaseUiListener? = null

    inner class BaseUiListener : IUiListener {

        override fun onCancel() {
            ShareManager.get().shareResult(false)
            finish()
        }

        override fun onComplete(response: Any) {
            ShareManager.get().shareResult(true)
            finish()
        }

        override fun onError(e: UiError) {
            ShareManager.get().shareResult(false)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent == null) {
            finish()
            return
        }

        // A missing intent or missing params finishes the activity without calling shareResult,
        // unlike the not-installed path.
        val params = intent.getBundleExtra(SHARE_PARAMS)
        if (params == null) {
            finish()
            return
        }

        doShareQQ(params, intent.getBooleanExtra(SHARE_QQ_ZONE, false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both stay null when doShareQQ returned early, so no result is forwarded in that case.
        if (mTencent != null && mUiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mUiListener)
        }
    }

    private fun doShareQQ(params: Bundle, shareQzone: Boolean) {
        if (!ShareManager.isInstallQQ(this)) {
            ShareManager.get().shareResult(false)
            finish()
            return
        }

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "${applicationContext.packageName}.fileProvider")
        mUiListener = BaseUiListener()
        if (shareQzone) {
            // An absent qzonePublish key defaults to true, which chooses publishToQzone over
            // shareToQzone.
            if (params.getBoolean("qzonePublish", true)) {
                mTencent?.publishToQzone(this, params, mUiListener)
            } else {
                mTencent?.shareToQzone(this, params, mUiListener)
            }
        } else {
            mTencent?.shareToQQ(this, params, mUiListener)
        }
    }

    companion object {
        /**
         * Entry point for callers; the extras use the keys defined in ShareQQActivityKt.
         */
        fun doShareQQ(context: Context, params: Bundle, shareQzone: Boolean) {
            val intent = Intent(context, ShareQQActivity::class.java)
            intent.putExtra(SHARE_PARAMS, params)
            intent.putExtra(SHARE_QQ_ZONE, shareQzone)
            context.startActivity(intent)
        }
    }
}

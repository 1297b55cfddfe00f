/*
 * Reads a ShareConfig from the launching intent's extras and passes it to ShareUtils.share. The
 * activity finishes when the share dialog is dismissed.
 */
package com.baidu.dict.activity

import android.content.DialogInterface
import android.os.Bundle
import com.baidu.dict.share.ShareConfig
import com.baidu.dict.utils.ShareUtils
import com.baidu.rp.lib.base.BaseActivity

class ShareActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val configData: ShareConfig? = intent?.extras?.getParcelable<ShareConfig>(SHARE_DATA)
        configData?.let {
            ShareUtils.share(this@ShareActivity, it, DialogInterface.OnDismissListener {
                finish()
            })
        }
    }

    companion object {
        /**
         * Extras key under which callers must put the ShareConfig parcelable.
         */
        const val SHARE_DATA = "shareData"
    }
}

/*
 * Invisible go-between for QRCodeNavigator. It posts itself to the navigator's shared holder when
 * created, receives the scan screen's result, parses it, posts it back and closes.
 */
package com.baidu.dict.activity.qrcode

import android.content.Intent
import android.os.Bundle
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.statistics.Logger
import com.baidu.rp.lib.base.BaseActivity
import com.google.zxing.integration.android.IntentIntegrator

/**
 * 二维码中转Activity
 */
class QRCodeTransferActivity: BaseActivity() {

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Page views are turned off because this screen has no content of its own.
        logger.disablePv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This wakes the navigator's observer, which then starts the scan from this activity.
        LiveDataUtils.setValueSafelyIfUnequal(QRCodeNavigator.transferActivityLiveData, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // The parsed result may be null for a request this integrator did not start.
        LiveDataUtils.setValueSafelyIfUnequal(QRCodeNavigator.activityResultLiveData, result)
        // The helper finishes after every result, scan or not.
        finish()
    }
}

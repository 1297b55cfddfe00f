/*
 * Receives payment results from the WeChat open SDK. onCreate builds an IWXAPI and hands it the
 * launching intent, and later intents reach it through onNewIntent. The SDK calls back onResp,
 * which forwards pay responses to WeChatPayChannel and closes the screen.
 */
package com.baidu.dict.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.baidu.kc.pay.WeChatPayChannel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, null)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(resp: BaseResp) {
        // Other response types leave the activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChatPayChannel.handlerPayResult(this, resp)
            finish()
        }
    }

}

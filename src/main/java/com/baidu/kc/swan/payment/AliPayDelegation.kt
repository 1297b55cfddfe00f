/*
 * Runs an Alipay payment as an ActivityDelegation step. createExecParams packs the order info into
 * a Bundle, and onExec reads it from mParams and passes it with agent to AliPayChannel.pay. When
 * the channel reports back, the status code and result are stored in mResult under status_code and
 * params, and then finish() is called.
 */
package com.baidu.kc.swan.payment

import android.os.Bundle
import android.util.Log
import com.baidu.kc.pay.AliPayChannel
import com.baidu.poly.wallet.paychannel.ChannelPayCallback
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityDelegation
import com.baidu.swan.apps.SwanAppLibConfig

/**
 * AliPayDelegation
 */
class AliPayDelegation :ActivityDelegation(){
    override fun onExec(): Boolean{
        if (mParams.isEmpty) {
            if (DEBUG) Log.d(TAG, "onExec params is null.")
            return false
        }
        if (DEBUG)Log.d(TAG, "PAYMENT onExec")
        // A missing order_info key gives an empty string rather than null.
        var orderInfo = mParams.getString(BUNDLE_ORDER_INFO_KEY) ?: ""
        var aliPayChannel = AliPayChannel()
        aliPayChannel.pay(agent,orderInfo , object:ChannelPayCallback{
            override fun onResult(statusCode:Int, result:String?){
                mResult.putInt(RESULT_CODE,statusCode);
                mResult.putString(RESULT_DATA, result);
                finish();
            }
        });
        return false;
    }
    companion object {
        const val RESULT_CODE = "status_code"
        const val RESULT_DATA = "params"
        const val BUNDLE_ORDER_INFO_KEY = "order_info"
        const val SDK_PAY_FLAG = 1
        private val DEBUG: Boolean = SwanAppLibConfig.DEBUG
        private const val TAG = "BaiFuBaoPayDelegation"
        fun createExecParams(orderInfo: String?): Bundle {
            var params =  Bundle()
            // Uses BaiFuBaoPayDelegation's key, which holds the same value "order_info" that
            // onExec reads here.
            params.putString(BaiFuBaoPayDelegation.BUNDLE_ORDER_INFO_KEY, orderInfo)
            return params
        }
    }


}

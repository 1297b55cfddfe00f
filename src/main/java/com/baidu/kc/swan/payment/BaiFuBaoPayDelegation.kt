/*
 * Runs a Baifubao payment as an ActivityDelegation step. createExecParams stores the order info in
 * a Bundle under order_info, and onExec reads it back from mParams and hands it with agent to
 * BaifubaoPayChannel.pay. The callback copies the status code and result into mResult under
 * status_code and params, and then calls finish().
 */
package com.baidu.kc.swan.payment

import android.os.Bundle
import android.util.Log
import com.baidu.kc.pay.BaifubaoPayChannel
import com.baidu.poly.wallet.paychannel.ChannelPayCallback
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityDelegation
import com.baidu.swan.apps.SwanAppLibConfig

/**
 * BaiFuBaoPayDelegation
 */
class BaiFuBaoPayDelegation :ActivityDelegation(){
    override fun onExec(): Boolean{
        // An empty params Bundle stops here with false, without starting a payment or calling
        // finish().
        if (mParams.isEmpty) {
            if (DEBUG) Log.d(TAG, "onExec params is null.")
            return false
        }
        if (DEBUG)Log.d(TAG, "PAYMENT onExec")
        var orderInfo = mParams.getString(BUNDLE_ORDER_INFO_KEY) ?: ""
        BaifubaoPayChannel.pay(agent,orderInfo , object:ChannelPayCallback{
            override fun onResult(statusCode:Int, result:String?){
                if (DEBUG)Log.d(TAG, "statusCode: ${statusCode} ,result:${result}")
                mResult.putInt(RESULT_CODE,statusCode)
                mResult.putString(RESULT_DATA, result)
                finish()
            }
        });
        // Returns false even when the payment starts; the outcome arrives later through the
        // callback.
        return false;
    }

    companion object {
        const val BUNDLE_ORDER_INFO_KEY = "order_info"
        const val RESULT_CODE = "status_code"
        const val RESULT_DATA = "params"
        private val DEBUG: Boolean = SwanAppLibConfig.DEBUG
        private const val TAG = "BaiFuBaoPayDelegation"
        fun createExecParams(orderInfo: String?): Bundle {
            var params =  Bundle()
            params.putString(BUNDLE_ORDER_INFO_KEY, orderInfo)
            return params
        }
    }


}

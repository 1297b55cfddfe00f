/*
 * Copies the three known entries of a raw payment result map into nullable fields, ignoring any
 * other keys; a key that is absent leaves its field null. The companion holds the status strings
 * that AliPayChannel compares against resultStatus.
 */
package com.baidu.kc.pay

import android.text.TextUtils

/**
 * 支付宝支付结果
 *
 * memo: 对应错误码说明；
 * resultStatus: 9000 订单支付成功
 * 8000 正在处理中
 * 4000 订单支付失败
 * 6001 用户中途取消
 * 6002 网络连接出错
 * 6004 支付结果未知
 */
class AliPayResult(rawResult: Map<String, String>) {

    private var resultStatus: String? = null
    private var result: String? = null
    private var memo: String? = null

    init {

        // Example: {"resultStatus":"6001","extra":"x"} sets only resultStatus; "extra" is skipped,
        // and result and memo stay null.
        for (key in rawResult.keys) {
            when {
                TextUtils.equals(key, "resultStatus") -> resultStatus = rawResult[key]
                TextUtils.equals(key, "result") -> result = rawResult[key]
                TextUtils.equals(key, "memo") -> memo = rawResult[key]
                else -> {

                }
            }

        }
    }

    fun getResultStatus(): String? {
        return resultStatus
    }

    fun getResult(): String? {
        return result
    }

    fun getMemo(): String? {
        return memo
    }

    companion object {

        val ALI_PAY_SUCCESS = "9000"
        val ALI_PAY_WAIT = "8000"
        val ALI_PAY_FAILED = "4000"
        val ALI_PAY_CANCEL = "6001"
        val ALI_PAY_NETWORK_ERROR = "6002"
        val ALI_PAY_UNKNOEN = "6004"
    }

}

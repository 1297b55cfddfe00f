/*
 * Status codes and the result method used to report a payment's outcome.
 */
package com.baidu.kc.pay

interface PayCallback {

    companion object {
        const val PAY_SUCCESS = 0
        const val PAY_WAIT = 1
        const val PAY_CANCEL = 2
        const val PAY_FAILED = 3
    }

    fun onResult(statusCode: Int, payDesc: String?)

}

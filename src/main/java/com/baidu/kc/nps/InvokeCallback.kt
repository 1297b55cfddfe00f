package com.baidu.kc.nps

/**
 * Callback with one result value, which may be null.
 */
interface InvokeCallback {
    /**
     * @param result 返回值
     */
    fun invoke(result : Any?)
}

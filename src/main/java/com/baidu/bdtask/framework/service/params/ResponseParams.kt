/*
 * Carries a response's message and status code, which default to null and 0.
 */
package com.baidu.bdtask.framework.service.params

data class ResponseParams(
    var responseMessage: String? = null,
    var responseStatusCode: Int? = 0
)

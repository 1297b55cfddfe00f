/*
 * Pairs a request payload string with its BdtlsRequest, both optional.
 */
package com.baidu.bdtask.framework.service.params

import com.baidu.bdtask.framework.service.bdtls.request.BdtlsRequest

data class BdtlsRequestParams(
        val requestData: String?,
        val bdtlsRequest: BdtlsRequest?
)

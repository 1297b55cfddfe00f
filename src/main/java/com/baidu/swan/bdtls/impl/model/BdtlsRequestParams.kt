/*
 * Pairs a request data string with a BdtlsRequest, comparing and hashing both fields, either of
 * which may be null.
 */
package com.baidu.swan.bdtls.impl.model

import com.baidu.swan.bdtls.impl.request.BdtlsRequest

data class BdtlsRequestParams(
    var requestData: String?,
    var bdtlsRequest: BdtlsRequest?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BdtlsRequestParams) return false

        if (requestData != other.requestData) return false
        if (bdtlsRequest != other.bdtlsRequest) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so with both fields null the hash is 31 * 0 + 0 = 0.
        var result = requestData?.hashCode() ?: 0
        result = 31 * result + (bdtlsRequest?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BdtlsRequestParams(requestData=$requestData, bdtlsRequest=$bdtlsRequest)"
    }
}

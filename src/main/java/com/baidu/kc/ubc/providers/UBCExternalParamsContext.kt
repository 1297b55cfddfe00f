/*
 * Reports privacy agreement by reading UBCIniter.isAgreePravicy each time it is asked.
 */
package com.baidu.kc.ubc.providers

import com.baidu.kc.ubc.UBCIniter
import com.baidu.ubc.IUBCExternalParamsContext

class UBCExternalParamsContext : IUBCExternalParamsContext {
    override fun isAgreePrivacy(): Boolean {
        return UBCIniter.isAgreePravicy
    }
}

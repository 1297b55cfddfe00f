/*
 * Supplies common request parameters from UBCIniter.config: from is the original channel, cfrom
 * the channel, the device id the cuid, and the scheme header the schema, each null while no config
 * is set. getZid, getBDVCInfo, getSid and getC3Aid always return null, and processUrlExternal
 * returns the URL unchanged.
 */
package com.baidu.kc.ubc.providers

import com.baidu.common.param.ICommonParamContext
import com.baidu.kc.ubc.UBCIniter
import com.baidu.pyramid.annotation.Service
import com.baidu.pyramid.annotation.Singleton

@Service
@Singleton
class CommonParamContext : ICommonParamContext {
    override fun getFrom(): String? {
        val config = UBCIniter.config
        return config?.oriChannel
    }

    override fun getCfrom(): String? {
        val config = UBCIniter.config
        return config?.channel
    }

    override fun getZid(): String? {
        return null
    }

    override fun getDeviceId(): String? {
        val config = UBCIniter.config
        return config?.cuid
    }

    override fun getBDVCInfo(): String? {
        return null
    }

    override fun getSid(): String? {
        return null
    }

    override fun getC3Aid(): String? {
        return null
    }

    override fun getSchemeHeader(): String? {
        val config = UBCIniter.config
        return config?.schema
    }

    override fun processUrlExternal(url: String?, isExternal: Boolean): String? {
        return url
    }
}

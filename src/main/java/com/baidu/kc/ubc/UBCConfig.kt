/*
 * Collects app-level settings for logging into a CommonParams object through chained setters. Each
 * setter forwards its argument to the matching CommonParams setter and returns this, so calls can
 * be chained. Other code in the module reads the filled object through the internal commonParams
 * property. Every accessor and method first offers the call to the companion Interceptable `$ic`
 * and uses a non-null result in its place.
 */
package com.baidu.kc.ubc

import com.baidu.kc.cloudcontrol.CommonParams
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

class UBCConfig {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * Created along with the config and replaceable from inside the module. The setters below
     * reach it through this getter, so an intercepted getter changes which object receives their
     * values.
     */
    internal var commonParams: CommonParams = CommonParams()
        get() {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048576, this)
                if (ret != null) {
                    return ret.objValue as CommonParams
                }
            }
            return field
        }
        set(value) {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeL(1048579, this, value)
                if (ret != null) {
                    return
                }
            }
            field = value
        }

    /**
     * Sets up nothing beyond the commonParams default, unless the interceptor sets flag bit 0x1
     * and runs the init body itself.
     */
    constructor() {
        var unInit: InitContext
        if (`$ic` != null) {
            unInit = TitanRuntime.newInitContext()
            `$ic`!!.invokeUnInit(65536, unInit)
            val newInitFlag = unInit.flag
            if (newInitFlag and 0x1 != 0) {
                val superInitFlag = newInitFlag and 0x2 != 0x2
                unInit.thisArg = this
                `$ic`!!.invokeInitBody(65536, unInit)
                return
            }
        }
    }

    /**
     * The only setter that takes a non-null String; the others accept null and pass it on as
     * given.
     */
    fun setAppName(appName: String): UBCConfig {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048577, this, appName)
            if (ret != null) {
                return ret.objValue as UBCConfig
            }
        }
        commonParams.setAppName(appName)
        return this
    }

    fun setCuid(cuid: String?): UBCConfig {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048580, this, cuid)
            if (ret != null) {
                return ret.objValue as UBCConfig
            }
        }
        commonParams.setCuid(cuid)
        return this
    }

    // 渠道号
    fun setChannel(cfrom: String?): UBCConfig {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048578, this, cfrom)
            if (ret != null) {
                return ret.objValue as UBCConfig
            }
        }
        commonParams.setChannel(cfrom)
        return this
    }

    /**
     * Kept apart from setChannel; each one forwards its own value to its own CommonParams setter.
     */
    fun setOriChannel(from: String?): UBCConfig {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048582, this, from)
            if (ret != null) {
                return ret.objValue as UBCConfig
            }
        }
        commonParams.setOriChannel(from)
        return this
    }

    // 版本号
    fun setVersionName(versionName: String?): UBCConfig {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048584, this, versionName)
            if (ret != null) {
                return ret.objValue as UBCConfig
            }
        }
        commonParams.setVersionName(versionName)
        return this
    }

    fun setSchema(schema: String?): UBCConfig {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048583, this, schema)
            if (ret != null) {
                return ret.objValue as UBCConfig
            }
        }
        commonParams.setSchema(schema)
        return this
    }

    /**
     * Uses invokeZ because the argument is a Boolean; the result is still cast to UBCConfig.
     */
    fun setIsDebug(isDebug: Boolean): UBCConfig {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeZ(1048581, this, isDebug)
            if (ret != null) {
                return ret.objValue as UBCConfig
            }
        }
        commonParams.setIsDebug(isDebug)
        return this
    }

    companion object {
        /**
         * Shared by all instances. While it is null, every method runs its own body.
         */
        @JvmField var `$ic`: Interceptable? = null
    }
}

/*
 * Holds app identification values (name, cuid, two channels, version, schema, debug flag) filled
 * in through chained setters; the fields are internal, so only code in the same module can read
 * them back.
 */
package com.baidu.kc.cloudcontrol

class CommonParams {

    internal var appName: String = ""
    internal var cuid: String? = null
    internal var channel: String? = null
    internal var oriChannel: String? = null
    internal var versionName: String? = null
    internal var schema: String? = null
    internal var isDebug: Boolean = false

    /**
     * Each setter stores its argument and returns this instance so calls can chain; only appName
     * rejects null.
     */
    fun setAppName(appName: String): CommonParams {
        this.appName = appName
        return this
    }

    fun setCuid(cuid: String?): CommonParams {
        this.cuid = cuid
        return this
    }

    fun setChannel(cfrom: String?): CommonParams {
        this.channel = cfrom
        return this
    }

    fun setOriChannel(from: String?): CommonParams {
        this.oriChannel = from
        return this
    }

    fun setVersionName(versionName: String?): CommonParams {
        this.versionName = versionName
        return this
    }

    fun setSchema(schema: String?): CommonParams {
        this.schema = schema
        return this
    }

    fun setIsDebug(isDebug: Boolean): CommonParams {
        this.isDebug = isDebug
        return this
    }
}

/*
 * Holds a debug flag and a channel id set through chainable setters, and turns the debug flag into
 * a Configurations.Builder.
 */
package com.baidu.kc.nps

import com.baidu.nps.main.manager.Configurations

class Config {
    private var isDebug: Boolean = false
    private var channelId: String = ""

    public fun setApsParams(channelId: String): Config {
        this.channelId = channelId
        return this
    }

    internal fun getChannelId(): String {
        return channelId
    }

    internal fun setChannelId(channelId: String) {
        this.channelId = channelId
    }

    fun isDebug(): Boolean {
        return isDebug
    }

    fun setDebug(isDebug: Boolean): Config {
        this.isDebug = isDebug
        return this
    }

    /**
     * Only the debug flag reaches the builder; the channel id is read separately through
     * getChannelId.
     */
    fun getConfigBuilder(): Configurations.Builder {
        var builder: Configurations.Builder = Configurations.Builder()
            .debug(isDebug)
        return builder
    }
}

/*
 * Supplies PMS request parameters: getRegisterParams sets the run type on new params and adds
 * channels only in one case, using IDs from ChannelConstant, while the long-connection and
 * statistics hooks return null.
 */
package com.baidu.kc.cmptpms

import com.baidu.kc.nps.PluginManager
import com.baidu.kc.titan.TitanPatchChannel
import com.baidu.searchbox.pms.IPmsContext
import com.baidu.searchbox.pms.init.RequestParams
import com.baidu.searchbox.pms.statistic.StatisticCallback

open class PmsContext : IPmsContext {

    override fun getRegisterParams(runType: String?): RequestParams {
        val params = RequestParams()
        params.setRunType(runType)
        // Run type "0" registers the plugin and hotfix patch channels
        if ("0" == runType) {
            params.addChannel(PluginManager.instance.getFetchAllChannel(ChannelConstant.PMS_NPS_CHANNEL_ID))
            params.addChannel(TitanPatchChannel(ChannelConstant.PMS_HOTFIX_CHANNEL_ID))
        }
        return params
    }

    /**
     * Returns true for every channel and caller pair, null IDs included.
     */
    override fun checkChannelAllow(channelId: String?, callerId: String?): Boolean {
        return true
    }

    override fun getLongConnectParams(): List<RequestParams.Channel>? {
        return null
    }

    override fun getStatisticCallback(): StatisticCallback? {
        return null
    }
}

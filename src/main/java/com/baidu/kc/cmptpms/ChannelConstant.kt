/*
 * Channel ID strings that PmsContext uses when building registration parameters.
 */
package com.baidu.kc.cmptpms

object ChannelConstant {

    const val PMS_NPS_CHANNEL_ID = "112"

    const val PMS_HOTFIX_CHANNEL_ID = "119"
}

/*
 * Holds the floating button's title and the link a tap opens.
 */
package com.baidu.dict.viewcomponent.act.backflow

data class BackFlowInfo(val title: String, val url: String)

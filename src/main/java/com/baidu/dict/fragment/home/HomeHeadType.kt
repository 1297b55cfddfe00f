/*
 * String constants, one for each home header section type key.
 */
package com.baidu.dict.fragment.home

object HomeHeadType {
    const val BANNER = "banner"
    const val UTILS = "utils"
    const val SENTENCE = "sentence"
    const val LIVE_CARD = "live"
    const val POEMS = "poemList"
    const val ZUOWEN = "zuowen"
}

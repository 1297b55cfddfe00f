/*
 * Declares two mode constants and a static init; its skipGuide branch marks first launch done and
 * the privacy page shown in Persist.
 */
package com.baidu.dict.utils

object AutoTestUtils {

    const val NONE = "none"
    const val SKIP_GUIDE = "skipGuide"

    @JvmStatic
    fun init() {
        if (NONE == NONE) {
            return
        }
        if (SKIP_GUIDE == NONE) {
            Persist.setFirstEnterApp(false)
            Persist.setPrivacyPageShown(true)
        }
    }
}

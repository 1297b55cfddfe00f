/*
 * Serializable holder for a single int, courseTabSwitch, which starts at 0.
 */
package com.baidu.dict.network.model.common

import java.io.Serializable

class AbTest : Serializable {
    var courseTabSwitch: Int = 0
}

/*
 * Popup is a Java-serializable BannerV3 with an integer id defaulting to zero.
 */
package com.baidu.dict.network.model.common

import com.baidu.dict.network.model.BannerV3
import java.io.Serializable

class Popup : BannerV3(), Serializable {
    var id = 0
}

/*
 * Holds three on/off flags for player UI features, all off by default.
 */
package com.baidu.dict.widget.videoplayer.model

class UiConfig {
    var supportFullScreen = false
    var supportBackButton = false
    var supportShareButton = false
}

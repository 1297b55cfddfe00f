/*
 * Single-method callback interface whose implementers put their click handling in handleOnClick.
 */
package com.baidu.swan.game.ad.jsbridge;

public interface RewardBanEndListener {
    void handleOnClick();
}

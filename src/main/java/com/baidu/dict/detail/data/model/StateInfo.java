/*
 * Serializable per-item UI state: list positions, whether recommendation handling ran, and an
 * agile-card response plus whether showing it was tried.
 */
package com.baidu.dict.detail.data.model;

import com.baidu.dict.agilecard.data.AgileCardResponseEntity;

import java.io.Serializable;

public class StateInfo implements Serializable {

    public int itemPosition;
    public boolean isHandleRecommend;
    public int mMainFeedAdapterPos; // 主feed流的item位置
    public AgileCardResponseEntity mAgileCardEntity;
    public boolean hasTryShowAgileCard; // 是否已尝试展示 AgileCard

    /**
     * Both positions start at -1, meaning not yet assigned.
     */
    public StateInfo() {
        isHandleRecommend = false;
        itemPosition = -1;
        mMainFeedAdapterPos = -1;
    }
}

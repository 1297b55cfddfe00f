package com.baidu.dict.detail.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable counters and flags for collect, degrade and like state, with like as a long; Gson
 * reads them from snake-case keys.
 */
public class InteractiveInfoItem implements Serializable {
    @SerializedName("collect_num")
    public int collectNum;

    @SerializedName("degrade_num")
    public int degradeNum;

    @SerializedName("is_collect")
    public boolean isCollect;

    @SerializedName("is_degrade")
    public boolean isDegrade;

    @SerializedName("is_like")
    public boolean isLike;

    @SerializedName("like_num")
    public long likeNum;

}

/*
 * One batch of video detail items, with has_more telling whether more items follow.
 */
package com.baidu.dict.detail.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoDetailItemList implements Serializable {
    public List<VideoDetailItem> list;
    @SerializedName("has_more")
    public boolean hasMore;
}

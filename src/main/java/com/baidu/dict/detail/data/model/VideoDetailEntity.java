/*
 * Video detail entry parsed from JSON by Gson, mapping snake_case keys such as play_info through
 * SerializedName onto nested info objects.
 */
package com.baidu.dict.detail.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailEntity extends VideoDetailBaseEntity {
    public String id;
    public String title;
    public String poster;
    public List<String> tags = new ArrayList<>();
    @SerializedName("play_info")
    public PlayInfoItem playInfo;
    @SerializedName("interaction_info")
    public InteractiveInfoItem interactiveInfo;
    @SerializedName("share_info")
    public ShareInfoItem shareInfo;
    @SerializedName("gr_ext")
    public String grExt;
    @SerializedName("author_info")
    public AuthorInfoItem authorInfo;

    /**
     * Yields an empty string rather than null when play info is absent, so callers can use the
     * result without a null check.
     */
    public String getDefaultPlayUrl() {
        return playInfo != null ? playInfo.getDefaultPlayUrl() : "";
    }
}

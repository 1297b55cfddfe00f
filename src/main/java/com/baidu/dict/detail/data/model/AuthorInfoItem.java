/*
 * Serializable author record holding a name, an icon and a passport id; Gson reads the last two
 * from snake-case keys.
 */
package com.baidu.dict.detail.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthorInfoItem implements Serializable {

    public String author;
    @SerializedName("author_icon")
    public String authorIcon;
    @SerializedName("author_passport_id")
    public String authorPassportId;
}

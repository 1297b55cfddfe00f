/*
 * Base model for Gson-parsed video detail entries, where identity rests on vid: two entries of the
 * same class with equal non-empty vid are equal and share vid's hash, so duplicates collapse in
 * hashed collections.
 */
package com.baidu.dict.detail.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoDetailBaseEntity implements Serializable {
    public static long mStartId = 1;
    public String tplName;
    public String vid;
    public long mRandomId;
    @SerializedName("stype")
    public int sType;
    public StatisticsEntity statisticsEntity;

    public VideoDetailBaseEntity() {
        tplName = "";
        mRandomId = -1;
        statisticsEntity = new StatisticsEntity();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoDetailBaseEntity entity = (VideoDetailBaseEntity) o;
        // A null or empty vid makes the entry equal only to itself, through the identity check
        // above.
        if (!TextUtils.isEmpty(vid)) {
            return vid.equals(entity.vid);
        }

        return false;
    }

    @Override
    public int hashCode() {
        if (!TextUtils.isEmpty(vid)) {
            return vid.hashCode();
        }
        // The identity hash matches equals, which for an entry without vid holds only for the same
        // object.
        return super.hashCode();
    }
}

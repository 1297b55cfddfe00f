/*
 * Holds one prefetch request: an id, a resource type, a URL and a parameter map, assembled through
 * the nested Builder, whose build() copies the builder's current fields into a new instance. The
 * fields are public and the params map is stored by reference, so later changes to the map passed
 * to params() are visible through getParams().
 */
package com.baidu.swan.apps.core.prefetch.resource.data;

import android.text.TextUtils;

import com.baidu.swan.apps.core.prefetch.resource.task.ResType;

import java.util.Map;
import java.util.UUID;

public class PrefetchData {
    public String mId;
    public ResType mType;
    public String mUrl;
    public Map<String, String> mParams;

    /**
     * Private so that instances come only from Builder.build(). Fields the builder never set stay
     * null here.
     */
    private PrefetchData(Builder builder) {
        mId = builder.mId;
        mType = builder.mType;
        mUrl = builder.mUrl;
        mParams = builder.mParams;
    }

    public String getDataId() {
        return mId;
    }

    public ResType getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Only id, type and URL go into the text; params are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("id-").append(mId).append(",");
        sb.append("type-").append(mType).append(",");
        sb.append("url-").append(mUrl);
        return sb.toString();
    }

    public static final class Builder {
        public String mId;
        public Map<String, String> mParams;
        public ResType mType;
        public String mUrl;

        public Builder id(String id) {
            // A null or empty id is replaced by a random UUID, but only when id() is called at
            // all. If it is never called, mId stays null.
            mId = TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
            return this;
        }

        public Builder params(Map<String, String> params) {
            mParams = params;
            return this;
        }

        public Builder type(ResType type) {
            mType = type;
            return this;
        }

        public Builder type(String type) {
            mType = ResType.typeOf(type);
            return this;
        }

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public PrefetchData build() {
            return new PrefetchData(this);
        }
    }
}

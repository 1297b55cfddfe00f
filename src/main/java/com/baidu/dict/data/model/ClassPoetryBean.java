package com.baidu.dict.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the textbook poem list (the recited poems of a category and grade), read by Gson
 * from the "data" object: the poems and the paging counts.
 */
public class ClassPoetryBean {

    @SerializedName("ret_array")
    public List<RetArray> retArray;
    @SerializedName("extra")
    public Extra extra;

    public List<RetArray> getRetArray() {
        return retArray;
    }

    public Extra getExtra() {
        return extra;
    }

    /** One poem: its names, authors and dynasties (first entry shown), recitation audio. */
    public static class RetArray {
        @SerializedName("sid")
        public List<String> sid;
        @SerializedName("display_name")
        public List<String> displayName;
        @SerializedName("literature_author")
        public List<String> literatureAuthor;
        @SerializedName("dynasty")
        public List<String> dynasty;
        @SerializedName("recite_url")
        public List<String> reciteUrl;
        @SerializedName("time")
        public String time;
        @SerializedName("size")
        public String size;

        public List<String> getDisplayName() {
            return displayName;
        }

        public List<String> getLiteratureAuthor() {
            return literatureAuthor;
        }

        public List<String> getDynasty() {
            return dynasty;
        }

        public List<String> getReciteUrl() {
            return reciteUrl;
        }

        public String getTime() {
            return time;
        }

        public String getSize() {
            return size;
        }
    }

    public static class Extra {
        @SerializedName("total-page")
        public int totalPage;
        @SerializedName("entity-num")
        public int entityNum;

        public int getTotalPage() {
            return totalPage;
        }

        public int getEntityNum() {
            return entityNum;
        }
    }
}

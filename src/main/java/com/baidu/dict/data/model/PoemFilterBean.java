package com.baidu.dict.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The category/grade filters (textbook editions and their grades) that the poem and dictation
 * lists are filtered by, read by Gson from the "data" object of the filter request.
 */
public class PoemFilterBean {

    @SerializedName("ret_array")
    public List<RetArray> retArrays;

    public List<RetArray> getRetArrays() {
        return retArrays;
    }

    public void setRetArrays(List<RetArray> retArrays) {
        this.retArrays = retArrays;
    }

    /** One category (textbook edition) and its grades. */
    public static class RetArray {
        @SerializedName("cate")
        public String cate;
        @SerializedName("display_name")
        public String displayName;
        @SerializedName("items")
        public List<Item> items;

        public String getCate() {
            return cate;
        }

        public String getDisplayName() {
            return displayName;
        }

        public List<Item> getItems() {
            return items;
        }
    }

    /** One grade of a category, with the picture shown for it. */
    public static class Item {
        @SerializedName("value")
        public int value;
        @SerializedName("display_name")
        public String displayName;
        @SerializedName("image")
        public String image;

        public int getValue() {
            return value;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getImage() {
            return image;
        }
    }
}

package com.baidu.dict.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the word-of-the-day history (v2/operation_wordhistory): the recommended characters
 * and terms and the paging counts. EverydayRecommendationParser fills it.
 */
public class EverydayRecommendationBean {

    public List<RetArray> retArray;
    public Extra extra;

    public List<RetArray> getRetArray() {
        return retArray;
    }

    public void setRetArray(List<RetArray> retArray) {
        this.retArray = retArray;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    /** One recommended character or term with its pinyin and definition. */
    public static class RetArray {
        @SerializedName("name")
        public String name;
        @SerializedName("pinyin")
        public String pinyin;
        @SerializedName("definition")
        public String definition;

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getDefinition() {
            return definition;
        }
    }

    public static class Extra {
        @SerializedName("total-page")
        public int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }
}

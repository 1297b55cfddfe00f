package com.baidu.dict.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One token of a recognised photo text (dictapp/v2/ocr_read): a Chinese character with its
 * name, sid, type and meanings, or a punctuation mark.
 */
public class RecognizeWordBean {

    public List<String> name;

    public List<String> sid;

    public List<String> type;

    public List<MeanBean> meanList;

    public String punctuation;

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setSid(List<String> sid) {
        this.sid = sid;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public void setMeanList(List<MeanBean> meanList) {
        this.meanList = meanList;
    }

    public void setPunctuation(String punctuation) {
        this.punctuation = punctuation;
    }

    /**
     * One reading of the character, as in a mean_list entry.
     */
    public static class MeanBean {

        public List<String> pinyin;

        @SerializedName("tone_py")
        public List<String> tonePy;

        @SerializedName("sug_py")
        public List<String> sugPy;

        public List<String> definition;

        @SerializedName("related_term")
        public List<String> relatedTerm;
    }
}

/*
 * Holds one vocabulary entry's text, pinyin and bookkeeping values as public fields.
 */
package com.baidu.dict.network.model.common;

public class VocabItem {
    public String author;

    public String body;

    public long createTime;

    public String definition;

    public int delflag;

    public String dynasty;

    public String name;

    public String pinyin;

    public int collectId;

    public String sid;

    public String sug_py;

    public String type;

    /**
     * Starts every string as empty and every number as zero, so a fresh instance never holds a
     * null field.
     */
    public VocabItem() {
        author = "";
        body = "";
        createTime = 0L;
        definition = "";
        delflag = 0;
        dynasty = "";
        name = "";
        pinyin = "";
        collectId = 0;
        sid = "";
        sug_py = "";
        type = "";
    }
}

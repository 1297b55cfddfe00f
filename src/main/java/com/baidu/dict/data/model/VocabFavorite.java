package com.baidu.dict.data.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One entry of a user's notebook (vocabulary book): a character, word, term or idiom (word, pinyin,
 * sug_py) or a poem (name, author, dynasty, body). createtime is in seconds since the epoch.
 */
public class VocabFavorite implements Serializable {
    public String type = "";
    public String sid = "";
    public String word = "";
    public String name = "";
    public String author = "";
    public String dynasty = "";
    public String body = "";
    /** Comma-separated suggested pinyin (toneless), used for the alphabetical grouping. */
    public String sug_py = "";
    public List<String> pinyin = new ArrayList<>();
    public long createtime = 0;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSug_py() {
        return sug_py;
    }

    public void setSug_py(String sug_py) {
        this.sug_py = sug_py;
    }

    public List<String> getPinyin() {
        return pinyin;
    }

    public void setPinyin(List<String> pinyin) {
        this.pinyin = pinyin;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    /** The readings joined with ",", as ChineseWord shows them ("" when there are none). */
    public String getPinyinString() {
        return pinyin == null ? "" : String.join(",", pinyin).trim();
    }

    /** The first suggested pinyin, or "#" when there is none. */
    public String getFirstSugPinyin() {
        if (sug_py == null || sug_py.trim().isEmpty()) {
            return "#";
        }
        return sug_py.split(",")[0].trim();
    }

    /** The group letter: the upper-cased first letter of the first suggested pinyin, or "#". */
    public String getAlpha() {
        String first = getFirstSugPinyin();
        if (first.isEmpty() || "#".equals(first)) {
            return "#";
        }
        return String.valueOf(first.charAt(0)).toUpperCase();
    }

    public String getCreateTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(createtime * 1000));
    }

    public String getCreateTimeShortString() {
        return new SimpleDateFormat("MM月dd日").format(new Date(createtime * 1000));
    }
}

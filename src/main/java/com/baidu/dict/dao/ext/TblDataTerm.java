/*
 * A plain mutable holder for one row of basic_data.db, with a getter and setter for each column
 * and no checks or conversion. Every field is a String, updateTime included. A field stays null
 * until its setter runs or it is assigned directly. The fields are public, so callers may bypass
 * the setters.
 */
package com.baidu.dict.dao.ext;

/**
 * A row of the offline basic_data.db: a term of table data_term or an idiom of table data_idiom
 * (see DictExtDBManager). type is "term" or "idiom"; source and grammar belong to idioms only.
 */
public class TblDataTerm {
    public String name;
    /**
     * Holds the row's kind as a free-form String; nothing here restricts it to the two values that
     * are used.
     */
    public String type;
    public String pinyin;
    public String definition;
    public String synonym;
    public String antonym;
    public String source;
    public String grammar;
    public String sid;
    /**
     * Kept as text, not parsed into a date or number; comparing two values compares strings.
     */
    public String updateTime;

    /**
     * The only constructor takes no arguments, so a caller creates an empty object and then fills
     * in the columns one at a time.
     */
    public TblDataTerm() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getSynonym() {
        return synonym;
    }

    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }

    public String getAntonym() {
        return antonym;
    }

    public void setAntonym(String antonym) {
        this.antonym = antonym;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getGrammar() {
        return grammar;
    }

    public void setGrammar(String grammar) {
        this.grammar = grammar;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

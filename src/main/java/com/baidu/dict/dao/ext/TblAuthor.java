/*
 * Plain data holder for an author record: name, pinyin, sid, description, source URL, picture link
 * and the int pv. Every field is public and also has a getter and setter, and the camel-case
 * accessor names map onto the underscore field names.
 */
package com.baidu.dict.dao.ext;

public class TblAuthor {
    public String name;           //姓名
    public String pinyin;
    public String sid;            
    public String basic_description;
    public String basic_source_url;
    public String basic_piclink;
    /**
     * A primitive int, so an author whose pv was never set reads as 0 rather than null.
     */
    public int pv;
    
    
    public TblAuthor(){
        super();
    }
    
    /**
     * Sets only name and pinyin; every other string stays null and pv stays 0.
     */
    public TblAuthor(String name,String pinyin){
    	this.name = name;
    	this.pinyin = pinyin;
    }
    
    public String getName(){
        return name;
    }
    
    public void setName(String name){
        this.name = name;
    }
    
    public String getPinyin(){
        return pinyin;
    }
    
    public void setPinyin(String pinyin){
        this.pinyin = pinyin;
    }
    
    public String getSid(){
        return sid;
    }
    
    public void setSid(String sid){
        this.sid = sid;
    }
    
    public String getBasicDescription(){
        return basic_description;
    }
    
    public void setBasicDescription(String basic_description){
        this.basic_description = basic_description;
    }
    
    public String getBasicSourceUrl(){
        return basic_source_url;
    }
    
    public void setBasicSourceUrl(String basic_source_url){
        this.basic_source_url = basic_source_url;
    }
    
    public String getBasicPiclink(){
        return basic_piclink;
    }
    
    public void setBasicPiclink(String basic_piclink){
        this.basic_piclink = basic_piclink;
    }
    
    public int getPv(){
        return pv;
    }
    
    public void setPv(int pv){
        this.pv = pv;
    }
}

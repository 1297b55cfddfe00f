/*
 * Record with an id, type, name, sid and two string lists that start empty, so absent JSON lists
 * serialize as empty arrays.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Item implements Serializable {

    public String _id;

    public String _type;

    public String name;

    public String sid;
    public List<String> pinyin = new ArrayList<String>();

    public List<String> tone_py = new ArrayList<String>();

}

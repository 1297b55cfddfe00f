/*
 * Record of an id, type, name, value and a word list starting empty, filled by its JSON mapper.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LessonWords implements Serializable {

    public String _id;

    public String _type;

    public String name;

    public List<String> words=new ArrayList<String>();

    public String value;

}

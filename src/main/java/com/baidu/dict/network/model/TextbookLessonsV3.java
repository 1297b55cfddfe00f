/*
 * Carries an ExtraV3 value and a list of LessonWords for its JSON mapper.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.List;

public class TextbookLessonsV3 implements Serializable{

    public ExtraV3 extra;
    public List<LessonWords> list;

}

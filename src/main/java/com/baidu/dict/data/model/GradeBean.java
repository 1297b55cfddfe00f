package com.baidu.dict.data.model;

/**
 * One grade of the textbook grade list, as parsed by NewWordsParser.parseAllGrade.
 */
public class GradeBean {

    public String grade;

    public String name;
}

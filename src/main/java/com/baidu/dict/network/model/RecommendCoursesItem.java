/*
 * Serializable holder of three public strings, all null until parsed or assigned.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;

public class RecommendCoursesItem implements Serializable {
    public String sid;
    public String sourceUrl;
    public String title;

    public RecommendCoursesItem() {
    }
}

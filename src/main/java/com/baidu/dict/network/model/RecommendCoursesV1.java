/*
 * Serializable wrapper around one item list, which stays null when the input has no "list" key.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.List;

public class RecommendCoursesV1 implements Serializable {
    public List<RecommendCoursesItem> list;

    public RecommendCoursesV1() {
    }
}

/*
 * Plain serializable data holder with three string fields and two int fields, filled and read by
 * its JSON mapper.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;

public class PageInfo implements Serializable {
    public String audioUrl;
    public String bookImgUrl;
    public int duration;
    public int order;
    public String title;

    public PageInfo() {
    }
}

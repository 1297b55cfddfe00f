/*
 * Serializable data holder; its page list starts empty rather than null, and the mapper may later
 * set it to null.
 */
package com.baidu.dict.network.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureBook implements Serializable {
    public String coverUrl;
    public int pageCount;
    public List<PageInfo> pages;
    public String title;

    public PictureBook() {
        this.pages = new ArrayList();
    }
}

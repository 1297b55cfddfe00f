/*
 * Holds image and link strings that start empty, not null.
 */
package com.baidu.dict.network.model.common;

public class BannerItem {
    public String img;
    public String url;

    public BannerItem() {
        String str = "";
        img = str;
        url = str;
    }
}

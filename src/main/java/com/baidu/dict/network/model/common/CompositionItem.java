/*
 * Holds four public strings; a new instance has each set to empty, not null.
 */
package com.baidu.dict.network.model.common;

public class CompositionItem {
    public String describe;
    public String img;
    public String name;
    public String url;

    public CompositionItem() {
        String str = "";
        img = str;
        name = str;
        describe = str;
        url = str;
    }
}

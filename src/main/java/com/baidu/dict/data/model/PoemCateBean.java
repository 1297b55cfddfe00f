package com.baidu.dict.data.model;

import com.baidu.rp.lib.util.JsonParser;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One category of the textbook poem audio filter (v2/operation_poemfilters): the textbook
 * edition and its grades. selected marks the entry chosen in the filter panel.
 */
public class PoemCateBean {
    public String cate;
    public String display_name;
    public ArrayList<ItemBean> items;
    public boolean selected;

    public String getName() {
        return display_name;
    }

    /**
     * Returns null when the object is null or a field has the wrong type.
     */
    public static PoemCateBean create(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            PoemCateBean bean = new PoemCateBean();
            JsonParser.setJson2Obj(bean, jsonObject);
            if (bean.items == null) {
                bean.items = new ArrayList<>();
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** One grade of a category: its value sent to the server, its name and header image. */
    public static class ItemBean {
        public int value;
        public String display_name;
        public String image;
        public boolean selected;

        public String getName() {
            return display_name;
        }
    }
}

/*
 * Holds a list of search suggestion entries and builds the GET path that requests them. Input
 * joins the fixed path with the wd query value, so the query is the only part of the request that
 * changes.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.GoodsSearchSugInfo;
import com.baidu.dict.network.model.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class AppGoodsSearchsug {
    public List<GoodsSearchSugInfo> list;

    public AppGoodsSearchsug() {
        // Starts as an empty list rather than null.
        list = new ArrayList<>();
    }

    public static class Input {

        public static final String URL = "goods/searchsug";

        public String wd;

        public String getWd() {
            return wd;
        }

        public Input setWd(String wd) {
            this.wd = wd;
            return this;
        }

        @Override
        public String toString() {
            // For wd "cat" this yields goods/searchsug?wd= followed by whatever
            // Utils.encode("cat") returns.
            return URL + "?" + "wd=" +
                    Utils.encode(wd);
        }

        /**
         * @return url(Get)
         */
        public static String getUrlWithParam(String params) {
            Input param = new Input(params);
            return param.toString();
        }

        /**
         * use {@link AppGoodsSearchsug.Input#getUrlWithParam(String)}
         */
        private Input(String wd) {
            this.wd = wd;
        }
    }
}

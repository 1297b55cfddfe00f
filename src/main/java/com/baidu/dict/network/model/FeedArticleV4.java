/*
 * Holds one feed article's text, cover, link, share data and like and collect counts, plus a
 * builder for the relative request path that fetches an article by sid and stype.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.FeedShareInfo;

import java.io.Serializable;

public class FeedArticleV4 implements Serializable {
    /**
     * Fields start at 0 or "", so an article whose response lacks a key reads as empty rather than
     * null.
     */
    public int collectNum = 0;
    public String collectType = "";
    public FeedShareInfo shareInfo;
    public String cover = "";
    public String detail = "";
    public int isCollect = 0;
    public int isLike = 0;
    public String jumpUrl = "";
    public int likeNum = 0;
    public String sid = "";
    public String source = "";
    public int stype = 0;
    public String title = "";

    /// "feed/article?sid=article123&stype=1"
    public static class Input {
        public static final String URL = "feed/article";

        public String sid;
        public int stype;

        /**
         * For example getUrlWithParam("a1", 2) returns "feed/article?sid=a1&stype=2".
         */
        public static String getUrlWithParam(String sid, int stype) {
            Input param = new Input(sid, stype);
            return param.toString();
        }

        private Input(String sid, int stype) {
            this.sid = sid;
            this.stype = stype;
        }

        @Override
        public String toString() {
            return URL + "?sid=" + sid + "&stype=" + stype;
        }
    }
}

/*
 * Holds one page of feed items and builds the relative request path that carries pn and grade as
 * query parameters.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.FeedItemV4;

import java.io.Serializable;
import java.util.List;

public class FeedListV4 implements Serializable {
    public List<FeedItemV4> list;

    /// "feed/list?pn=1&grade=2"
    public static class Input {
        public static final String URL = "feed/list";

        public int pn;
        public int grade;

        /**
         * For example getUrlWithParam(1, 2) returns "feed/list?pn=1&grade=2"; both ints are
         * written as plain decimal numbers.
         */
        public static String getUrlWithParam(int pn, int grade) {
            Input param = new Input(pn, grade);
            return param.toString();
        }

        private Input(int pn, int grade) {
            this.pn = pn;
            this.grade = grade;
        }

        @Override
        public String toString() {
            return URL + "?pn=" + pn + "&grade=" + grade;
        }
    }
}

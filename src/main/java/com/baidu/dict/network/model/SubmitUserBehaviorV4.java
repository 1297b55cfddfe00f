/*
 * Builds the relative request path for reporting a user behavior, joining sid, stype, type and
 * action as query parameters after URL; ret carries the response's numeric result.
 */
package com.baidu.dict.network.model;

public class SubmitUserBehaviorV4 {

    public static class Input {
        public static final String URL = "submit/userbehavior";
        public String sid;
        public int stype;
        public String type;
        public String action;

        private Input(String sid, int stype, String type, String action) {
            this.sid = sid;
            this.stype = stype;
            this.type = type;
            this.action = action;
        }

        public static String getUrlWithParam(String sid, int stype, String type, String action) {
            return new Input(sid, stype, type, action).toString();
        }

        @Override
        public String toString() {
            // Strings are concatenated as given, so a null field appears as the text null; for
            // (s1, 2, a, b) the result is submit/userbehavior?sid=s1&stype=2&type=a&action=b.
            return URL + "?sid=" + sid
                    + "&stype=" + stype
                    + "&type=" + type
                    + "&action=" + action;
        }
    }

    public int ret;
}

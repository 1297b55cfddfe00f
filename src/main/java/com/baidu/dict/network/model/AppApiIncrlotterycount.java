/*
 * Request and response model for "api/incrlotterycount". The nested Input turns incrType and
 * sharerId into a query string, and res holds the result.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Utils;

/**
 * api/incrlotterycount
 */
public class AppApiIncrlotterycount {

public static class Input {

        public static final String URL = "api/incrlotterycount";

        public int incrType;
        public String sharerId;

        public int getIncrtype() {
            return this.incrType;
        }

        public Input setIncrtype(int incrType) {
            this.incrType = incrType;
            return this;
        }

        public String getSharerid() {
            return this.sharerId;
        }

        public Input setSharerid(String sharerId) {
            this.sharerId = sharerId;
            return this;
        }

        @Override
        public String toString() {
            // incrType is appended as a plain number and only sharerId goes through Utils.encode,
            // e.g. incrType 2 gives "api/incrlotterycount?incrType=2&sharerId=" followed by the
            // encoded id.
            return URL + "?" +  "incrType=" + this.incrType + "&" +  "sharerId=" + Utils.encode(this.sharerId);
        }

        private Input(int incrType, String sharerId) {
            this.incrType = incrType;
            this.sharerId = sharerId;
        }

        public static String getUrlWithParam(int incrType, String sharerId) {
            return new Input(incrType, sharerId).toString();
        }

    }

    /**
     * Stays 0 unless a response sets it.
     */
    public int res = 0;

}

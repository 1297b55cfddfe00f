/*
 * Response model for "api/business" holding banner items; its nested Input takes no parameters, so
 * the URL it builds is always "api/business?".
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.BannerItem;

import java.io.Serializable;
import java.util.List;

/**
 * api/business
 */
public class ApiBusiness implements Serializable {

public static class Input {

        public static final String URL = "api/business";

        @Override
        public String toString() {
            return URL + "?";
        }

        /**
         * Private, so getUrlWithParam is the only way to build it.
         */
        private Input() {
        }

        public static String getUrlWithParam() {
            return new Input().toString();
        }

    }

    public List<BannerItem> list;

}

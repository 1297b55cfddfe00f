/*
 * Builds the relative request path for submitting a like: the static helper creates an Input from
 * its three arguments and returns its toString, which appends them as query parameters; ret holds
 * the numeric result field of the response.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Utils;

public class SubmitLikeV3 {

    public static class Input {
        public static final String URL = "app/submit/like";

        public int entity;
        public int id;
        public String type;


        public int getEntity() {
            return entity;
        }

        public Input setEntity(int entity) {
            this.entity = entity;
            return this;
        }

        public int getId() {
            return id;
        }

        public Input setId(int id) {
            this.id = id;
            return this;
        }

        public String getType() {
            return type;
        }

        public Input setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Example: (3, 7, t) yields app/submit/like?entity=3&id=7&type= followed by
         * Utils.encode(t).
         */
        public static String getUrlWithParam(int entity, int id, String type) {
            return new Input(entity, id, type).toString();
        }

        @Override
        public String toString() {
            // Only type goes through Utils.encode; the two ints print as decimal digits.
            return URL +
                    "?entity=" + entity +
                    "&id=" + id +
                    "&type=" + Utils.encode(type);
        }

        private Input(int entity, int id, String type) {
            this.entity = entity;
            this.id = id;
            this.type = type;
        }
    }

    public int ret;
}

package com.baidu.rp.lib.security;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL encoding in UTF-8.
 */
public class URLCoder {

    /** The UTF-8 URL encoding of the text, or the text itself if it cannot be encoded. */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}

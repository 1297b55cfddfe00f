/*
 * Holds one JSON-formatted constant for showTabBarRedDot; its name is showTabBarRedDot while its
 * path is /openTabBarRedDot, and its single index argument is typed string.
 */
package com.baidu.pyramid;

public class swan_v8showTabBarRedDotScheme {


    public final static String schemeDescription = "{\"args\":[" +
            "{\"name\":\"index\",\"value\":\"string\"}]," +
            "\"path\":\"/openTabBarRedDot\"," +
            "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showTabBarRedDot\"," +
            "\"invoke\":\"swan.method.url\"}";

    public swan_v8showTabBarRedDotScheme() {
    }
}

/*
 * Holds one JSON-formatted constant with an empty args array, registering name springback.insert
 * at path /openSpringback through a jsbridge dispatch method as swan.method.url.
 */
package com.baidu.pyramid;

public class swan_v8springback_insertScheme {


    public final static String schemeDescription = "{\"args\":[]," +
            "\"path\":\"/openSpringback\"," +
            "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"springback.insert\"," +
            "\"invoke\":\"swan.method.url\"}";

    public swan_v8springback_insertScheme() {
    }
}

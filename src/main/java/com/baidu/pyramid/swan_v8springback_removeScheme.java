/*
 * Holds one JSON-formatted constant with an empty args array, registering name springback.remove
 * at path /closeSpringback through a jsbridge dispatch method as swan.method.url.
 */
package com.baidu.pyramid;

public class swan_v8springback_removeScheme {


    public final static String schemeDescription = "{\"args\":[]," +
            "\"path\":\"/closeSpringback\"," +
            "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"springback.remove\"," +
            "\"invoke\":\"swan.method.url\"}";

    public swan_v8springback_removeScheme() {
    }
}

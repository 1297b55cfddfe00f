/*
 * Holds one JSON-formatted constant describing showOpenAppGuide, routed to a jsbridge dispatch
 * method with invoke mode swan.method.url.
 */
package com.baidu.pyramid;

public class swan_v8showOpenAppGuideScheme {
    /**
     * Five arguments in the order name, scheme, downloadUrl, style, cb; name and style have a
     * trailing = on their types, while scheme, downloadUrl and cb do not.
     */
    public final static String schemeDescription = "{\"args\":[" +
            "{\"name\":\"name\",\"value\":\"string=\"},"+
            "{\"name\":\"scheme\",\"value\":\"string\"},"+
            "{\"name\":\"downloadUrl\",\"value\":\"string\"},"+
            "{\"name\":\"style\",\"value\":\"Object=\"},"+
            "{\"name\":\"cb\",\"value\":\"string\"}],"+
            "\"path\":\"/showOpenAppGuide\","+
            "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\","+
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showOpenAppGuide\"," +
            "\"invoke\":\"swan.method.url\"}";

    public swan_v8showOpenAppGuideScheme() {
    }
}

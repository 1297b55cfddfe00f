/*
 * Holds one JSON-formatted constant describing setTplBdussSync: arguments errno (string) and data
 * (Object), path /setTplBdussSync, a jsbridge dispatch method, authority swan and invoke mode
 * swan.method.url.
 */
package com.baidu.pyramid;

public class swan_v8setTplBdussSyncScheme {

    public final static String schemeDescription = "{\"args\":[{\"name\":\"errno\",\"value\":\"string\"},{\"name\":\"data\",\"value\":\"Object\"}]," +
            "\"path\":\"/setTplBdussSync\"," +
            "\"method\":\"_naSwan.Bdbox_aiapps_jsbridge.dispatch\"," +
            "\"authority\":\"swan\"," +
            "\"name\":\"setTplBdussSync\"," +
            "\"invoke\":\"swan.method.url\"}";

    public swan_v8setTplBdussSyncScheme() {
    }
}

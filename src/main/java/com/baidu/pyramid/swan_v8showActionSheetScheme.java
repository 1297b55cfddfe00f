/*
 * Holds one JSON-formatted constant describing showActionSheet, whose itemList argument is typed
 * string[] and itemColor string=, routed to a jsbridge dispatch method with invoke mode
 * swan.method.url.
 */
package com.baidu.pyramid;

public class swan_v8showActionSheetScheme {

    public final static String schemeDescription = "{\"args\":[{\"name\":\"itemList\",\"value\":\"string[]\"},{\"name\":\"itemColor\",\"value\":\"string=\"}]," +
            "\"path\":\"/showActionSheet\"," +
            "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showActionSheet\"," +
            "\"invoke\":\"swan.method.url\"}";

    public swan_v8showActionSheetScheme() {
    }
}

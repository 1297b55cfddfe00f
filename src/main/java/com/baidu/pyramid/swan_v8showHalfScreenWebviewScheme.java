/*
 * Holds one JSON-formatted constant describing showHalfScreenWebview, with string arguments type
 * and cb, sent to _naSwan._naInteraction.showHalfScreenWebview under authority swanAPI as
 * swan.method.jsonString.
 */
package com.baidu.pyramid;

public class swan_v8showHalfScreenWebviewScheme {

    public final static String schemeDescription = "{\"args\":[{\"name\":\"type\",\"value\":\"string\"},{\"name\":\"cb\",\"value\":\"string\"}]," +
            "\"path\":\"/showHalfScreenWebview\"," +
            "\"method\":\"_naSwan._naInteraction.showHalfScreenWebview\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showHalfScreenWebview\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8showHalfScreenWebviewScheme() {
    }
}

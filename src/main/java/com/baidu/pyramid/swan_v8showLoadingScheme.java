/*
 * Holds one JSON-formatted constant describing showLoading, with arguments title (string) and mask
 * (boolean=), sent to _naSwan._naInteraction.showLoading as swan.method.jsonString.
 */
package com.baidu.pyramid;

public class swan_v8showLoadingScheme {

    public final static String schemeDescription = "{\"args\":[{\"name\":\"title\",\"value\":\"string\"},{\"name\":\"mask\",\"value\":\"boolean=\"}]," +
            "\"path\":\"/showLoading\"," +
            "\"method\":\"_naSwan._naInteraction.showLoading\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showLoading\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8showLoadingScheme() {
    }
}

/*
 * Holds one JSON-formatted constant describing showNavigationBarLoading, whose only argument is
 * cb, sent to _naSwan._naInteraction.showNavigationBarLoading under authority swanAPI with invoke
 * mode swan.method.jsonString.
 */
package com.baidu.pyramid;

public class swan_v8showNavigationBarLoadingScheme {

    public final static String schemeDescription = "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"}]," +
            "\"path\":\"/showNavigationBarLoading\"," +
            "\"method\":\"_naSwan._naInteraction.showNavigationBarLoading\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showNavigationBarLoading\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8showNavigationBarLoadingScheme() {
    }
}

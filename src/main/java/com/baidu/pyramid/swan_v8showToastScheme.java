/*
 * Holds one JSON-formatted constant describing showToast, sent to _naSwan._naInteraction.showToast
 * with invoke mode swan.method.jsonString.
 */
package com.baidu.pyramid;

public class swan_v8showToastScheme {

    /**
     * Nine arguments; title, time and type have bare types, while the other six, including cb,
     * carry a trailing = on their types.
     */
    public final static String schemeDescription = "{\"args\":[{\"name\":\"title\",\"value\":\"string\"},{\"name\":\"message\",\"value\":\"string=\"},{\"name\":\"icon\",\"value\":\"string=\"},{\"name\":\"mask\",\"value\":\"boolean=\"},{\"name\":\"time\",\"value\":\"string\"},{\"name\":\"type\",\"value\":\"string\"},{\"name\":\"image\",\"value\":\"string=\"},{\"name\":\"buttonText\",\"value\":\"string=\"},{\"name\":\"cb\",\"value\":\"string=\"}]," +
            "\"path\":\"/showToast\"," +
            "\"method\":\"_naSwan._naInteraction.showToast\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showToast\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8showToastScheme() {
    }
}

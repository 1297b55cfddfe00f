/*
 * Holds one JSON-formatted constant for startCompass with arguments cb (string) and useEvent
 * (boolean=), sent to _naSwan._naSystem.startCompass as swan.method.jsonString.
 */
package com.baidu.pyramid;

public class swan_v8startCompassScheme {

    public final static String schemeDescription = "{\"args\":[{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"useEvent\",\"value\":\"boolean=\"}]," +
            "\"path\":\"/startCompass\"," +
            "\"method\":\"_naSwan._naSystem.startCompass\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"startCompass\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8startCompassScheme() {
    }
}

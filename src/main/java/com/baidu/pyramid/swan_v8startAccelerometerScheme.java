/*
 * Holds one JSON-formatted constant for startAccelerometer with arguments interval (string=), cb
 * (string) and useEvent (boolean=), sent to _naSwan._naSystem.startAccelerometer as
 * swan.method.jsonString.
 */
package com.baidu.pyramid;

public class swan_v8startAccelerometerScheme {

    public final static String schemeDescription = "{\"args\":[{\"name\":\"interval\",\"value\":\"string=\"},{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"useEvent\",\"value\":\"boolean=\"}]," +
            "\"path\":\"/startAccelerometer\"," +
            "\"method\":\"_naSwan._naSystem.startAccelerometer\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"startAccelerometer\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8startAccelerometerScheme() {
    }
}

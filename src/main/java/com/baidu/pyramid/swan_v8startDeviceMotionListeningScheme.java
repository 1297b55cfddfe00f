/*
 * Holds one JSON-formatted constant named startDeviceMotionListening but pathed
 * /startDeviceMotion, taking interval (string=), cb (string) and useEvent (boolean=) through a
 * jsbridge dispatch method as swan.method.url.
 */
package com.baidu.pyramid;

public class swan_v8startDeviceMotionListeningScheme {

    public final static String schemeDescription = "{\"args\":[{\"name\":\"interval\",\"value\":\"string=\"},{\"name\":\"cb\",\"value\":\"string\"},{\"name\":\"useEvent\",\"value\":\"boolean=\"}]," +
            "\"path\":\"/startDeviceMotion\"," +
            "\"method\":\"_naSwan.Bdbox_android_jsbridge.dispatch\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"startDeviceMotionListening\"," +
            "\"invoke\":\"swan.method.url\"}";

    public swan_v8startDeviceMotionListeningScheme() {
    }
}

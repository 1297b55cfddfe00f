/*
 * Holds one JSON-formatted constant whose name is showTabBar but whose path and method both use
 * openTabBar, taking animation as boolean and cb as string.
 */
package com.baidu.pyramid;

public class swan_v8showTabBarScheme {


    public final static String schemeDescription = "{\"args\":[" +
            "{\"name\":\"animation\",\"value\":\"boolean\"}," +
            "{\"name\":\"cb\",\"value\":\"string\"}]," +
            "\"path\":\"/openTabBar\"," +
            "\"method\":\"_naSwan._naInteraction.openTabBar\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"showTabBar\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8showTabBarScheme() {
    }
}

/*
 * Holds one JSON-formatted constant describing shareFile: arguments filePath and cb, path
 * /shareFile, method _naSwan._naFile.shareFile, authority swanAPI and invoke mode
 * swan.method.jsonString.
 */
package com.baidu.pyramid;

public class swan_v8shareFileScheme {

    public final static String schemeDescription = "{\"args\":[" +
            "{\"name\":\"filePath\",\"value\":\"string\"}," +
            "{\"name\":\"cb\",\"value\":\"string\"}]," +
            "\"path\":\"/shareFile\"," +
            "\"method\":\"_naSwan._naFile.shareFile\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"shareFile\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8shareFileScheme() {
    }

}

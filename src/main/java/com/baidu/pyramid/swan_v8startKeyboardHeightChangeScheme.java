/*
 * Holds one JSON-formatted constant for startKeyboardHeightChange with an empty args array, sent
 * to _naSwan._naKeyboard.startKeyboardHeightChange as swan.method.jsonString.
 */
package com.baidu.pyramid;

public class swan_v8startKeyboardHeightChangeScheme {

    public final static String schemeDescription = "{\"args\":[],"+
            "\"path\":\"/startKeyboardHeightChange\"," +
            "\"method\":\"_naSwan._naKeyboard.startKeyboardHeightChange\"," +
            "\"authority\":\"swanAPI\"," +
            "\"name\":\"startKeyboardHeightChange\"," +
            "\"invoke\":\"swan.method.jsonString\"}";

    public swan_v8startKeyboardHeightChangeScheme() {
    }
}

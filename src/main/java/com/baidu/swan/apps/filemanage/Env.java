/*
 * Publishes the user data path string to V8 JavaScript as a field.
 */
package com.baidu.swan.apps.filemanage;

import com.baidu.searchbox.v8engine.V8JavascriptField;

public class Env {
    public Env() {
    }

    @V8JavascriptField
    public static final String USER_DATA_PATH = "bdfile://usr";
}

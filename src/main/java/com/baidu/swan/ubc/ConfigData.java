/*
 * Holds an event id and its type string as public fields.
 */
package com.baidu.swan.ubc;

public class ConfigData {
    public String mId;
    public String mType;

    public ConfigData(String id, String type) {
        this.mId = id;
        this.mType = type;
    }
}

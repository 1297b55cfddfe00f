// Stand-in for the UBC statistics SDK (com.baidu.ubc, not served): a record that writes itself into
// an upload.
package com.baidu.ubc.upload;

import android.util.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public interface ILogJsonProducer {
    int getDataSize();

    void serializeJson(JsonWriter writer) throws IOException;

    JSONObject createJson() throws JSONException;
}

/*
 * Request body that collects string key-value pairs and writes them as one flat JSON object in
 * UTF-8, typed application/json.
 */
package com.baidu.rp.lib.http2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.json.JSONObject;

public class JsonBody extends RequestBody {

    public Map<String, String> params = new HashMap<String, String>();

    /**
     * A repeated key replaces the earlier value.
     */
    public void addPart(String key, String value) {
        params.put(key, value);
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/json");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The JSON is rebuilt on each write, so parts added before a later write are included.
        JSONObject jsonObject = new JSONObject(params);

        sink.write(jsonObject.toString().getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Builds an HttpResponse from a JSON string, filling the error code and message and handing the
 * payload to the given BaseParser, both as a single object and as an optional list.
 */
package com.baidu.rp.lib.http2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求response的解析器.
 */
public class HttpResponseParser {

    public static <T> HttpResponse<T> parse(String jsonStr, BaseParser<T> parser) throws JSONException {
        JSONObject json = new JSONObject(jsonStr);

        HttpResponse<T> response = new HttpResponse<T>();

        // 错误码可能在"error"或"errno"字段中
        response.error = json.optInt("error") | json.optInt("errno");
        response.msg = json.optString("msg");
        JSONObject dataJson = json.optJSONObject("data");
        if (dataJson != null) {
            response.data = parser.parse(dataJson);
        } else {
            // Without a "data" object, the whole top-level object goes to the parser.
            response.data = parser.parse(json);
        }
        // The list stays null unless "list" holds a JSON array.
        JSONArray slices = json.optJSONArray("list");
        if (slices != null) {
            response.list = parser.parseList(slices);
        }

        return response;
    }
}

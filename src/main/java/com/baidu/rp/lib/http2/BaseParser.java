/*
 * Turns JSON text or objects into values of T through the subclass's doParse. Null input and a
 * JSONException both yield null, after the exception's stack trace is printed. parseList applies
 * parse to each array element and keeps only the non-null results.
 */
package com.baidu.rp.lib.http2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseParser<T> {
    public abstract T doParse(JSONObject jSONObject) throws JSONException;

    public T parse(String result) {
        if (result == null) {
            return null;
        }
        try {
            return doParse(new JSONObject(result));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public T parse(JSONObject js) {
        if (js == null) {
            return null;
        }
        try {
            return doParse(js);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<T> parseList(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<T> retList = new ArrayList<>();
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            // optJSONObject gives null for an element that is not an object, so that element is
            // dropped just like a failed one; for example, [{...}, 5] yields at most one item.
            T ret = parse(jsonArray.optJSONObject(i));
            if (ret != null) {
                retList.add(ret);
            }
        }
        return retList;
    }

    public List<T> parseList(String result) {
        if (result == null) {
            return null;
        }
        try {
            return parseList(new JSONArray(result));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Stand-in for JSONObject of the repackaged JSON-java in org.json.xq. It wraps an Android
 * org.json.JSONObject, which does the work; Android's checked exceptions come out as the
 * unchecked org.json.xq.JSONException.
 */
package org.json.xq;

public class JSONObject {
    final org.json.JSONObject json;

    public JSONObject() {
        this.json = new org.json.JSONObject();
    }

    /** Parses a JSON object text. */
    public JSONObject(String source) {
        try {
            this.json = new org.json.JSONObject(source);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    /** Wraps (does not copy) an object, so changes through either side are seen by both. */
    JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public int optInt(String key) {
        return json.optInt(key);
    }

    public String optString(String key) {
        return json.optString(key);
    }

    public long optLong(String key) {
        return json.optLong(key);
    }

    /** The object under key; throws when the key is absent or holds no object. */
    public JSONObject getJSONObject(String key) {
        try {
            return new JSONObject(json.getJSONObject(key));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    /** Sets key to value (a JSONObject is stored as its object) and returns this. */
    public JSONObject put(String key, Object value) {
        try {
            json.put(key, value instanceof JSONObject ? ((JSONObject) value).json : value);
            return this;
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

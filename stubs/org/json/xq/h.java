/*
 * Stand-in for JSONObject of the repackaged, renamed JSON-java in org.json.xq, with the names its
 * callers use: `s` = put, `hD` = getJSONObject. It wraps an Android org.json.JSONObject, which does
 * the work; Android's checked exceptions come out as the unchecked org.json.xq.JSONException.
 */
package org.json.xq;

public class h {
    private final org.json.JSONObject json;

    public h() {
        this.json = new org.json.JSONObject();
    }

    /** Parses a JSON object text. */
    public h(String source) {
        try {
            this.json = new org.json.JSONObject(source);
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    /** Wraps (does not copy) an object, so changes through either side are seen by both. */
    h(org.json.JSONObject json) {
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

    /** getJSONObject: the object under key; throws when the key is absent or holds no object. */
    public h hD(String key) {
        try {
            return new h(json.getJSONObject(key));
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }

    /** put: sets key to value (an h is stored as its object) and returns this. */
    public h s(String key, Object value) {
        try {
            json.put(key, value instanceof h ? ((h) value).json : value);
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

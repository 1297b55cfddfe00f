/*
 * Stand-in for JSONArray of the repackaged JSON-java in org.json.xq, which HttpManager builds
 * request parameters with. It wraps an Android org.json.JSONArray, which does the work; a
 * JSONObject put into it is stored as its object and serializes as one.
 */
package org.json.xq;

public class JSONArray {
    private final org.json.JSONArray json = new org.json.JSONArray();

    /** Appends value (a JSONObject as its object) and returns this. */
    public JSONArray put(Object value) {
        json.put(value instanceof JSONObject ? ((JSONObject) value).json : value);
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

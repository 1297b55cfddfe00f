/*
 * Stand-in for the relocated JSON-java (org.json:json, shaded as i.b.a) JSONArray that HttpManager
 * builds request parameters with. Android's org.json does the work; an i.b.a.JSONObject put into
 * it is an org.json.JSONObject and serializes as one.
 */
package i.b.a;

public class JSONArray extends org.json.JSONArray {
    public JSONArray() {
        super();
    }
}

/*
 * Stand-in for the relocated JSON-java (org.json:json, shaded as i.b.a) JSONObject that
 * HttpManager builds request parameters with. Android's org.json does the work; put throws the
 * unchecked i.b.a.JSONException as JSON-java does.
 */
package i.b.a;

public class JSONObject extends org.json.JSONObject {
    public JSONObject() {
        super();
    }

    @Override
    public JSONObject put(String name, Object value) {
        try {
            super.put(name, value);
            return this;
        } catch (org.json.JSONException e) {
            throw new JSONException(e);
        }
    }
}

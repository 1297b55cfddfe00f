/*
 * Stand-in for the relocated JSON-java (org.json:json, shaded as i.b.a) that HttpManager uses.
 * Its JSONException is unchecked; here it carries Android's checked org.json.JSONException.
 */
package i.b.a;

public class JSONException extends RuntimeException {
    public JSONException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

/*
 * Stand-in for JSONException of the repackaged JSON-java in org.json.xq. Unchecked, as in
 * JSON-java; it carries the cause from Android's org.json or from the XML parser.
 */
package org.json.xq;

public class JSONException extends RuntimeException {
    public JSONException(String message) {
        super(message);
    }

    public JSONException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

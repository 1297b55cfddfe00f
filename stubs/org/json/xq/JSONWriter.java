/*
 * Stand-in for JSONWriter of the repackaged JSON-java in org.json.xq, the base of the project's
 * JSONStringer: writes one JSON text to a Writer through balanced array/object calls, with keys
 * and values in between. Android's org.json quotes strings and formats numbers.
 */
package org.json.xq;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

public class JSONWriter {
    /**
     * 'i' nothing written yet, 'a' inside an array, 'o' inside an object awaiting a key, 'k' a key
     * written awaiting its value, 'd' the text is complete.
     */
    protected char mode;
    protected Writer writer;
    /** Whether a comma is due before the next array element or object key. */
    private boolean comma;
    /** Modes of the enclosing arrays and objects ('a' or 'o'), innermost first. */
    private final Deque<Character> stack = new ArrayDeque<>();

    public JSONWriter(Writer writer) {
        this.mode = 'i';
        this.writer = writer;
    }

    public JSONWriter array() {
        open('a', "[");
        return this;
    }

    public JSONWriter endArray() {
        close('a', "]");
        return this;
    }

    public JSONWriter object() {
        open('o', "{");
        return this;
    }

    public JSONWriter endObject() {
        close('o', "}");
        return this;
    }

    public JSONWriter key(String key) {
        if (key == null) {
            throw new JSONException("Null key.");
        }
        if (mode != 'o') {
            throw new JSONException("Misplaced key.");
        }
        write((comma ? "," : "") + org.json.JSONObject.quote(key) + ":");
        comma = false;
        mode = 'k';
        return this;
    }

    /** Writes a value: null, a Boolean, a Number, a JSONString's own text, or a quoted string. */
    public JSONWriter value(Object value) {
        String text;
        if (value == null) {
            text = "null";
        } else if (value instanceof JSONString) {
            text = ((JSONString) value).toJSONString();
        } else if (value instanceof Boolean) {
            text = value.toString();
        } else if (value instanceof Number) {
            try {
                text = org.json.JSONObject.numberToString((Number) value);
            } catch (org.json.JSONException e) {
                throw new JSONException(e);
            }
        } else {
            text = org.json.JSONObject.quote(value.toString());
        }
        append(text);
        return this;
    }

    private void open(char kind, String text) {
        append(text);
        stack.push(kind);
        mode = kind;
        comma = false;
    }

    private void close(char kind, String text) {
        if (stack.isEmpty() || stack.peek() != kind || mode == 'k') {
            throw new JSONException(kind == 'a' ? "Misplaced endArray." : "Misplaced endObject.");
        }
        stack.pop();
        write(text);
        comma = true;
        mode = stack.isEmpty() ? 'd' : (stack.peek() == 'a' ? 'a' : 'o');
    }

    /** Writes a value where one may stand: the whole text, an array element or a key's value. */
    private void append(String text) {
        if (mode == 'o' || mode == 'd') {
            throw new JSONException("Value out of sequence.");
        }
        write((mode == 'a' && comma ? "," : "") + text);
        if (mode == 'i') {
            mode = 'd';
        } else if (mode == 'k') {
            mode = 'o';
        }
        comma = true;
    }

    private void write(String text) {
        try {
            writer.write(text);
        } catch (IOException e) {
            throw new JSONException(e);
        }
    }
}

/*
 * Stand-in for XML of the repackaged JSON-java in org.json.xq, whose toJSONObject AppUpdateUtil
 * calls. Android's XmlPullParser reads the text.
 */
package org.json.xq;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

public class XML {
    private XML() {
    }

    /**
     * Each element becomes a key of its parent's object. An element holding only text becomes
     * that (trimmed) text, "" when empty; one with attributes or child elements becomes an object
     * of its attributes and children, with its own text, if any, under "content". Repeated
     * sibling names gather into an array, in document order.
     */
    public static JSONObject toJSONObject(String xml) {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            org.json.JSONObject root = new org.json.JSONObject();
            Deque<org.json.JSONObject> objects = new ArrayDeque<>();
            Deque<StringBuilder> texts = new ArrayDeque<>();
            Deque<String> names = new ArrayDeque<>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    org.json.JSONObject element = new org.json.JSONObject();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        element.accumulate(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    objects.push(element);
                    texts.push(new StringBuilder());
                    names.push(parser.getName());
                } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                    texts.peek().append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    org.json.JSONObject element = objects.pop();
                    String text = texts.pop().toString().trim();
                    String name = names.pop();
                    Object value;
                    if (element.length() == 0) {
                        value = text;
                    } else {
                        if (!text.isEmpty()) {
                            element.accumulate("content", text);
                        }
                        value = element;
                    }
                    (objects.isEmpty() ? root : objects.peek()).accumulate(name, value);
                }
            }
            return new JSONObject(root);
        } catch (XmlPullParserException | IOException | org.json.JSONException e) {
            throw new JSONException(e);
        }
    }
}

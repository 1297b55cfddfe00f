/*
 * Supplies a GsonBuilder whose Boolean and boolean handling also accepts JSON numbers and strings,
 * so fields sent as 0 or 1 still bind. Callers take a fresh builder from createBuilder and create
 * their Gson from it.
 */
package com.baidu.rp.lib.http2;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonBuilderFactory {
    public static final TypeAdapter<Boolean> booleanAsIntAdapter = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            // Writes a JSON boolean rather than 0 or 1, so numeric input is not written back in
            // the same form.
            if (value == null)
                out.nullValue();
            else
                out.value(value);
        }


        @Override
        public Boolean read(JsonReader in) throws IOException {
            // NUMBER maps nonzero to true (1 gives true, 0 gives false), and nextInt throws on a
            // fractional value like 1.5. STRING uses Boolean.parseBoolean, so only a
            // case-insensitive "true" gives true and "1" gives false.
            JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    return in.nextInt() != 0;
                case STRING:
                    return Boolean.parseBoolean(in.nextString());
                default:
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);

            }
        }
    };

    public static GsonBuilder createBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Boolean.class, booleanAsIntAdapter);
        gsonBuilder.registerTypeAdapter(boolean.class, booleanAsIntAdapter);
        return gsonBuilder;
    }
}

/*
 * Converts between JSON objects and UserPersonalPageV1 using the Jackson streaming API. parse
 * opens the object and hands each field to parseField, which copies four strings and the isVip int
 * and ignores everything else. serialize writes those five fields and leaves out strings that are
 * null.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserPersonalPageV1$$JsonObjectMapper extends JsonMapper<UserPersonalPageV1> {

    @Override
    public UserPersonalPageV1 parse(JsonParser jsonParser) throws IOException {
        UserPersonalPageV1 instance = new UserPersonalPageV1();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any non-object input, a JSON null included, returns null instead of an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Unrecognised fields whose values are objects or arrays are skipped whole here, which
            // keeps the loop on this object's own field names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(UserPersonalPageV1 instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("buttonText".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null or for an object or array value;
            // numbers and booleans come back as their text, so 1 becomes "1".
            instance.buttonText = jsonParser.getValueAsString(null);
        } else if ("highlightText".equals(fieldName)) {
            instance.highlightText = jsonParser.getValueAsString(null);
        } else if ("isVip".equals(fieldName)) {
            // Coerced to int: true gives 1, "1" gives 1, and null or non-numeric text gives 0.
            instance.isVip = jsonParser.getValueAsInt();
        } else if ("paymentPageUrl".equals(fieldName)) {
            instance.paymentPageUrl = jsonParser.getValueAsString(null);
        } else if ("subText".equals(fieldName)) {
            instance.subText = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(UserPersonalPageV1 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.buttonText != null) {
            jsonGenerator.writeStringField("buttonText", object.buttonText);
        }
        if (object.highlightText != null) {
            jsonGenerator.writeStringField("highlightText", object.highlightText);
        }
        // Always written, so an instance parsed without isVip writes it back as 0.
        jsonGenerator.writeNumberField("isVip", object.isVip);

        if (object.paymentPageUrl != null) {
            jsonGenerator.writeStringField("paymentPageUrl", object.paymentPageUrl);
        }
        if (object.subText != null) {
            jsonGenerator.writeStringField("subText", object.subText);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

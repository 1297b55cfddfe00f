/*
 * Reads and writes AgilityCardConfig as a flat JSON object of three integer fields with the
 * Jackson streaming parser and generator. parse walks each field of the object, hands its value to
 * parseField, then skips any nested content. Unknown names are ignored, so missing fields keep the
 * class defaults.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AgilityCardConfig$$JsonObjectMapper extends JsonMapper<AgilityCardConfig> {

    @Override
    public AgilityCardConfig parse(JsonParser jp) throws IOException {
        com.baidu.dict.network.model.AgilityCardConfig instance =
                new com.baidu.dict.network.model.AgilityCardConfig();
        // A fresh parser has no current token yet, so it must advance once before the
        // start-of-object check.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Input that is not an object, such as an array or a number, yields null after its
        // contents are skipped.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            // Moves from the field name to its value so parseField reads the value.
            jp.nextToken();
            parseField(instance, fieldName, jp);
            // If the value was an object or array, this jumps to its end so the loop resumes at
            // the next field name; scalars are left as they are.
            jp.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AgilityCardConfig instance, String fieldName, JsonParser jp)
            throws IOException {
        if ("displayCnt".equals(fieldName)) {
            // getValueAsInt converts numeric strings and gives 0 for values it cannot convert,
            // such as null or an object.
            instance.displayCnt = jp.getValueAsInt();
        } else if ("showSecond".equals(fieldName)) {
            instance.showSecond = jp.getValueAsInt();
        } else if ("viewedCnt".equals(fieldName)) {
            instance.viewedCnt = jp.getValueAsInt();
        }
    }

    @Override
    public void serialize(AgilityCardConfig object, JsonGenerator jgen, boolean writeStartAndEnd)
            throws IOException {
        // With writeStartAndEnd false, the three fields go into an object the caller has already
        // opened.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }
        jgen.writeNumberField("displayCnt", object.displayCnt);
        jgen.writeNumberField("showSecond", object.showSecond);
        jgen.writeNumberField("viewedCnt", object.viewedCnt);
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}

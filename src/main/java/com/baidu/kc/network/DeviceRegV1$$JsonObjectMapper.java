/*
 * Reads and writes DeviceRegV1 as a JSON object through Jackson's streaming parser and generator.
 * parse checks for an opening brace, then hands each key and its value token to parseField, which
 * fills data or expire and ignores other keys; serialize writes the same two keys, with braces
 * only when asked.
 */
package com.baidu.kc.network;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DeviceRegV1$$JsonObjectMapper extends JsonMapper<DeviceRegV1> {
  @Override
  public DeviceRegV1 parse(JsonParser jsonParser) throws IOException {
    DeviceRegV1 instance = new DeviceRegV1();
    // A fresh parser has no current token yet, so it advances once before checking for the opening
    // brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object yields null, not an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this skips to its end so the loop
      // lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DeviceRegV1 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.data = jsonParser.getValueAsString(null);
    } else if ("expire".equals(fieldName)) {
      instance.expire = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(DeviceRegV1 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.data != null) {
      jsonGenerator.writeStringField("data", object.data);
    }
    // expire is a primitive, so it is always written, as 0 when never set; a null data is left
    // out.
    jsonGenerator.writeNumberField("expire", object.expire);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

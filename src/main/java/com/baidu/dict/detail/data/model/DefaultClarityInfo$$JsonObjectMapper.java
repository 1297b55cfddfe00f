/*
 * Converts DefaultClarityInfo to and from a JSON object with the keys h264 and h265 through
 * LoganSquare's Jackson streaming mapper. parse walks one object's fields through parseField, and
 * serialize writes back those same two keys.
 */
package com.baidu.dict.detail.data.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DefaultClarityInfo$$JsonObjectMapper extends JsonMapper<DefaultClarityInfo> {
  @Override
  public DefaultClarityInfo parse(JsonParser jsonParser) throws IOException {
    DefaultClarityInfo instance = new DefaultClarityInfo();
    // Advancing once covers a parser that has not read its first token yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and the result is null, not an instance with both fields
    // empty.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This discards any nested content left under a key, so the loop resumes on the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DefaultClarityInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("h264".equals(fieldName)) {
      // getValueAsString turns a number or boolean into its text; a JSON null, object or array
      // gives the null default.
      instance.h264 = jsonParser.getValueAsString(null);
    } else if ("h265".equals(fieldName)) {
      instance.h265 = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(DefaultClarityInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null field is omitted rather than written as a JSON null.
    if (object.h264 != null) {
      jsonGenerator.writeStringField("h264", object.h264);
    }
    if (object.h265 != null) {
      jsonGenerator.writeStringField("h265", object.h265);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

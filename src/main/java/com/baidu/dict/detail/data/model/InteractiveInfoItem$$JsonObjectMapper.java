/*
 * Reads and writes InteractiveInfoItem as a JSON object through LoganSquare's Jackson streaming
 * mapper, covering three counts and three flags under camel-case keys. parse positions the parser
 * on the object start and sends each field to parseField, which coerces values with Jackson's
 * getValueAs methods. serialize always writes all six fields, because primitives cannot be null.
 */
package com.baidu.dict.detail.data.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InteractiveInfoItem$$JsonObjectMapper extends JsonMapper<InteractiveInfoItem> {
  @Override
  public InteractiveInfoItem parse(JsonParser jsonParser) throws IOException {
    InteractiveInfoItem instance = new InteractiveInfoItem();
    // A parser with no current token is advanced once, so parsing can begin from a fresh stream.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any nested object or array under a key, keeping the loop aligned on field
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InteractiveInfoItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("collectNum".equals(fieldName)) {
      // getValueAsInt also parses numeric strings; a value it cannot convert gives 0.
      instance.collectNum = jsonParser.getValueAsInt();
    } else if ("degradeNum".equals(fieldName)) {
      instance.degradeNum = jsonParser.getValueAsInt();
    } else if ("isCollect".equals(fieldName)) {
      // getValueAsBoolean treats a nonzero integer or the string "true" as true and gives false
      // for anything else.
      instance.isCollect = jsonParser.getValueAsBoolean();
    } else if ("isDegrade".equals(fieldName)) {
      instance.isDegrade = jsonParser.getValueAsBoolean();
    } else if ("isLike".equals(fieldName)) {
      instance.isLike = jsonParser.getValueAsBoolean();
    } else if ("likeNum".equals(fieldName)) {
      // The like count is read as a long, while the other two counts are ints.
      instance.likeNum = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(InteractiveInfoItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Because these are primitives, a missing key comes out as 0 or false, and the output always
    // holds all six fields.
    jsonGenerator.writeNumberField("collectNum", object.collectNum);
    jsonGenerator.writeNumberField("degradeNum", object.degradeNum);
    jsonGenerator.writeBooleanField("isCollect", object.isCollect);
    jsonGenerator.writeBooleanField("isDegrade", object.isDegrade);
    jsonGenerator.writeBooleanField("isLike", object.isLike);
    jsonGenerator.writeNumberField("likeNum", object.likeNum);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

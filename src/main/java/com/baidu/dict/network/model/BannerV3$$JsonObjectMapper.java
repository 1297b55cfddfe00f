/*
 * Reads and writes BannerV3 as a flat JSON object of four string fields with the Jackson streaming
 * parser. parse walks the keys and lets parseField fill the matching fields. serialize writes only
 * the non-null fields, so absent values come back out as missing keys rather than nulls.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BannerV3$$JsonObjectMapper extends JsonMapper<BannerV3> {
  @Override
  public BannerV3 parse(JsonParser jsonParser) throws IOException {
    BannerV3 object = new BannerV3();
    // At the start of a stream no token is loaded yet, so one is read before the check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object, such as a JSON null or an array, is skipped whole and gives
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips nested content under keys parseField ignores, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(BannerV3 object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      object._id = jsonParser.getValueAsString(null);
    } else if ("_type".equals(fieldName)) {
      object._type = jsonParser.getValueAsString(null);
    } else if ("img".equals(fieldName)) {
      object.img = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      object.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(BannerV3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write these fields into an object it already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object._id != null) {
      jsonGenerator.writeStringField("_id", object._id);
    }
    if (object._type != null) {
      jsonGenerator.writeStringField("_type", object._type);
    }
    if (object.img != null) {
      jsonGenerator.writeStringField("img", object.img);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

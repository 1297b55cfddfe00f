/*
 * Converts VideoResetV1 to and from a JSON object with Jackson streaming calls. parse requires an
 * opening brace, otherwise skipping the value and returning null. It then feeds each key and its
 * value token to parseField, which matches seven keys and ignores the rest. serialize always
 * writes the three numeric fields and leaves out null strings and a null tailLine.
 */
package com.baidu.kc.network;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoResetV1$$JsonObjectMapper extends JsonMapper<VideoResetV1> {
  @Override
  public VideoResetV1 parse(JsonParser jsonParser) throws IOException {
    VideoResetV1 instance = new VideoResetV1();
    // A fresh parser has no current token, so it steps once before the brace check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested object or array of an unmatched key so the next nextToken reads a key
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VideoResetV1 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("entityId".equals(fieldName)) {
      instance.entityId = jsonParser.getValueAsInt();
    } else if ("entityType".equals(fieldName)) {
      instance.entityType = jsonParser.getValueAsString(null);
    } else if ("headLine".equals(fieldName)) {
      instance.headLine = jsonParser.getValueAsString(null);
    } else if ("questionStatus".equals(fieldName)) {
      instance.questionStatus = jsonParser.getValueAsInt();
    } else if ("tailLine".equals(fieldName)) {
      // The list is built only from an array token; a scalar or JSON null leaves tailLine null.
      if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        // Each element is read as text, so numbers and booleans become strings and a JSON null
        // element becomes a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString(null);
          list.add(item);
        }
        instance.tailLine = list;
      } else {
        instance.tailLine = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("videoId".equals(fieldName)) {
      // Read as a long, so ids beyond the int range keep their value.
      instance.videoId = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(VideoResetV1 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // entityId, questionStatus and videoId are primitives, so they are written even when unset, as
    // 0.
    jsonGenerator.writeNumberField("entityId", object.entityId);
    if (object.entityType != null) {
      jsonGenerator.writeStringField("entityType", object.entityType);
    }
    if (object.headLine != null) {
      jsonGenerator.writeStringField("headLine", object.headLine);
    }
    jsonGenerator.writeNumberField("questionStatus", object.questionStatus);
    if (object.tailLine != null) {
      jsonGenerator.writeFieldName("tailLine");
      jsonGenerator.writeStartArray();
      for (String _item : object.tailLine) {
        // Null entries are dropped, so a list of "a", null and "b" is written as ["a","b"], and a
        // read-back list is one shorter.
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("videoId", object.videoId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

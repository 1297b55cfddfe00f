/*
 * Converts VideoRecItem to and from JSON as a LoganSquare mapper over a streaming Jackson parser
 * and generator. parse walks one JSON object key by key and passes each value to parseField, which
 * fills the matching field and ignores unknown keys. serialize writes the same seven keys back,
 * leaving out null strings but always writing both int fields.
 */
package com.baidu.dict.network.model.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VideoRecItem$$JsonObjectMapper extends JsonMapper<VideoRecItem> {

  @Override
  public VideoRecItem parse(JsonParser jsonParser) throws IOException {
    VideoRecItem instance = new VideoRecItem();
    // A parser that has not started yet has no current token, so it takes one step before checking
    // for an object start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array or JSON null, is skipped whole and yields null
    // rather than an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not read, this skips past it so
      // the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VideoRecItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("author".equals(fieldName)) {
      instance.author = jsonParser.getValueAsString(null);
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.getValueAsString(null);
    } else if ("duration".equals(fieldName)) {
      // Numeric fields fall back to 0 when the value cannot be read as an int, for example a JSON
      // null.
      instance.duration = jsonParser.getValueAsInt();
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString(null);
    } else if ("sourceUrl".equals(fieldName)) {
      instance.sourceUrl = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("viewNum".equals(fieldName)) {
      instance.viewNum = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(VideoRecItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.author != null) {
      jsonGenerator.writeStringField("author", object.author);
    }
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    jsonGenerator.writeNumberField("duration", object.duration);
    if (object.source != null) {
      jsonGenerator.writeStringField("source", object.source);
    }
    if (object.sourceUrl != null) {
      jsonGenerator.writeStringField("sourceUrl", object.sourceUrl);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("viewNum", object.viewNum);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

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
    if (jsonParser.nY() == null) {
      jsonParser.nS();
    }
    // Input that is not an object yields null, not an empty VideoRecItem.
    if (jsonParser.nY() != JsonToken.START_OBJECT) {
      jsonParser.nX();
      return null;
    }
    while (jsonParser.nS() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.ob();
      jsonParser.nS();
      parseField(instance, fieldName, jsonParser);
      jsonParser.nX();
    }
    return instance;
  }

  @Override
  public void parseField(VideoRecItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched field names change nothing, so extra keys in the payload are ignored.
    if ("author".equals(fieldName)) {
      instance.author = jsonParser.bO(null);
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.bO(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.oz();
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.bO(null);
    } else if ("sourceUrl".equals(fieldName)) {
      instance.sourceUrl = jsonParser.bO(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.bO(null);
    } else if ("viewNum".equals(fieldName)) {
      instance.viewNum = jsonParser.oz();
    }
  }

  @Override
  public void serialize(VideoRecItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Pass false to emit only the fields, inside an object the caller writes itself.
    if (writeStartAndEnd) {
      jsonGenerator.nL();
    }
    if (object.author != null) {
      jsonGenerator.T("author", object.author);
    }
    if (object.cover != null) {
      jsonGenerator.T("cover", object.cover);
    }
    jsonGenerator.m("duration", object.duration);
    if (object.source != null) {
      jsonGenerator.T("source", object.source);
    }
    if (object.sourceUrl != null) {
      jsonGenerator.T("sourceUrl", object.sourceUrl);
    }
    if (object.title != null) {
      jsonGenerator.T("title", object.title);
    }
    jsonGenerator.m("viewNum", object.viewNum);
    if (writeStartAndEnd) {
      jsonGenerator.nM();
    }
  }
}

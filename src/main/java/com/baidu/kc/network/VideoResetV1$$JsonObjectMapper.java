package com.baidu.kc.network;

import e.b.a.b;
import e.d.a.a.e_2;
import e.d.a.a.h_2;
import e.d.a.a.k_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoResetV1$$JsonObjectMapper extends b<VideoResetV1> {
  @Override
  public VideoResetV1 parse(h_2 jsonParser) throws IOException {
    VideoResetV1 instance = new VideoResetV1();
    if (jsonParser.f() == null) {
      jsonParser.q();
    }
    // Any top-level value other than an object yields null, not an empty instance.
    if (jsonParser.f() != k_2.START_OBJECT) {
      jsonParser.s();
      return null;
    }
    while (jsonParser.q() != k_2.END_OBJECT) {
      String fieldName = jsonParser.e();
      jsonParser.q();
      parseField(instance, fieldName, jsonParser);
      jsonParser.s();
    }
    return instance;
  }

  @Override
  public void parseField(VideoResetV1 instance, String fieldName, h_2 jsonParser) throws IOException {
    if ("entityId".equals(fieldName)) {
      instance.entityId = jsonParser.o();
    } else if ("entityType".equals(fieldName)) {
      instance.entityType = jsonParser.c(null);
    } else if ("headLine".equals(fieldName)) {
      instance.headLine = jsonParser.c(null);
    } else if ("questionStatus".equals(fieldName)) {
      instance.questionStatus = jsonParser.o();
    } else if ("tailLine".equals(fieldName)) {
      // Only an array fills tailLine; a scalar or JSON null sets it to null instead.
      if(jsonParser.f() == k_2.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.q() != k_2.END_ARRAY) {
          // Null array items are kept here, so the list can hold nulls.
          String item = jsonParser.c(null);
          list.add(item);
        }
        instance.tailLine = list;
      } else {
        instance.tailLine = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.c(null);
    } else if ("videoId".equals(fieldName)) {
      // videoId is read as a long, unlike the int ids above.
      instance.videoId = jsonParser.p();
    }
  }

  @Override
  public void serialize(VideoResetV1 object, e_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, only the fields are written, into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.h();
    }

    jsonGenerator.a("entityId", object.entityId);
    if (object.entityType != null) {
      jsonGenerator.a("entityType", object.entityType);
    }
    if (object.headLine != null) {
      jsonGenerator.a("headLine", object.headLine);
    }
    jsonGenerator.a("questionStatus", object.questionStatus);
    // A null list omits the key, while an empty list writes an empty array.
    if (object.tailLine != null) {
      jsonGenerator.c("tailLine");
      jsonGenerator.g();
      for (String _item : object.tailLine) {
        // Null items are dropped on write, so ["a", null, "b"] is written as two items.
        if (_item != null) {
          jsonGenerator.e(_item);
        }
      }
      jsonGenerator.b();
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    // Primitive fields are always written, even when 0.
    jsonGenerator.a("videoId", object.videoId);
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}

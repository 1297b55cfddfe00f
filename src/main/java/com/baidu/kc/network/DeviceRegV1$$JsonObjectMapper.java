package com.baidu.kc.network;

import e.b.a.b;
import e.d.a.a.e_2;
import e.d.a.a.h_2;
import e.d.a.a.k_2;

import java.io.IOException;

public final class DeviceRegV1$$JsonObjectMapper extends b<DeviceRegV1> {
  @Override
  public DeviceRegV1 parse(h_2 jsonParser) throws IOException {
    DeviceRegV1 instance = new DeviceRegV1();
    // With no current token, step once so the START_OBJECT check below sees the first token.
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
  public void parseField(DeviceRegV1 instance, String fieldName, h_2 jsonParser) throws IOException {
    // Unrecognised field names fall through untouched, so extra server fields are ignored.
    if ("data".equals(fieldName)) {
      instance.data = jsonParser.c(null);
    } else if ("expire".equals(fieldName)) {
      instance.expire = jsonParser.o();
    }
  }

  @Override
  public void serialize(DeviceRegV1 object, e_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.h();
    }

    // A null data is left out entirely, but expire is always written, even when 0.
    if (object.data != null) {
      jsonGenerator.a("data", object.data);
    }
    jsonGenerator.a("expire", object.expire);
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}

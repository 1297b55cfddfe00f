/*
 * Reads and writes the JSON envelope of API responses. errNo, errStr and time go to the envelope's
 * own fields, and the value of "data" is handed to the mapper of T. Fields with other names are
 * skipped.
 */
package com.baidu.kc.network;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Mapper of the generic envelope. LoganSquare builds it through its only constructor with the
 * envelope's type, the type of T and the mappers under construction; the mapper of T reads
 * "data".
 */
public final class BaseModel$$JsonObjectMapper<T> extends JsonMapper<BaseModel<T>> {
  private final JsonMapper<T> m1ClassJsonMapper;

  public BaseModel$$JsonObjectMapper(ParameterizedType<BaseModel> type, ParameterizedType<T> typeT, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    // Registering this mapper before asking for T's mapper lets that lookup reuse it from
    // partialMappers if T's type leads back to this envelope type.
    partialMappers.put(type, this);
    m1ClassJsonMapper = LoganSquare.mapperFor(typeT, partialMappers);
  }

  @Override
  public BaseModel<T> parse(JsonParser jsonParser) throws IOException {
    BaseModel<T> instance = new BaseModel<T>();
    // A fresh parser has no current token yet, so it is advanced to the first one. Any value other
    // than an object yields null.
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
      // Skips an object or array value that parseField did not read, such as an unknown field.
      // After a value it did read, the parser sits on a scalar or closing token, so nothing is
      // skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BaseModel<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("errNo".equals(fieldName)) {
      // Jackson's getValueAs methods return 0, or the given null for errStr, instead of failing
      // when the value is not convertible.
      instance.errorCode = jsonParser.getValueAsInt();
    } else if ("errStr".equals(fieldName)) {
      instance.errorInfo = jsonParser.getValueAsString(null);
    } else if ("time".equals(fieldName)) {
      instance.time = jsonParser.getValueAsLong();
    } else if ("data".equals(fieldName)) {
      // A null data stays null; any other value is read by T's mapper.
      instance.result = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : m1ClassJsonMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(BaseModel<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // errNo and time are always written; errStr and data are left out when null. With
    // writeStartAndEnd false, the caller has already opened the object and closes it itself.
    jsonGenerator.writeNumberField("errNo", object.errorCode);
    if (object.errorInfo != null) {
      jsonGenerator.writeStringField("errStr", object.errorInfo);
    }
    jsonGenerator.writeNumberField("time", object.time);
    if (object.result != null) {
      jsonGenerator.writeFieldName("data");
      m1ClassJsonMapper.serialize(object.result, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

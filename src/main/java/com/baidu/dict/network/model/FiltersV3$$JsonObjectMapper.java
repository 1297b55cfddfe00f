/*
 * Reads and writes FiltersV3 as a flat JSON object of three strings and one int, using Jackson
 * streaming calls under LoganSquare's JsonMapper contract. parse steps through the object's keys
 * and passes each to parseField, which sets the matching field and ignores unknown keys. serialize
 * writes the fields back, dropping null strings but always writing value. Each method yields to
 * the static $ic when it returns a result.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final  class FiltersV3$$JsonObjectMapper extends JsonMapper<FiltersV3> {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  public FiltersV3$$JsonObjectMapper() {
    super();
    // Titan hotfix hook: an installed interceptor may replace the constructor body
    Interceptable interceptable = $ic;
    // Only when $ic sets bit 1 of the context flag is the constructor body handed to it; otherwise
    // construction ends after the superclass call.
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
  }

  @Override
  public FiltersV3 parse(JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
      if (result != null) {
        return (FiltersV3) result.objValue;
      }
    }
    FiltersV3 instance = new FiltersV3();
    // The parser advances once only if it has not started; then the current token must be an
    // opening brace, and any other top-level value returns null.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // parseField consumes each value, and skipChildren steps over object or array values under
    // unknown keys so the next key is read correctly.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FiltersV3 instance, String fieldName, JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) == null) {
      // Keys are matched case-sensitively, with the leading underscore kept as part of the JSON
      // names. value uses getValueAsInt, so the string "3" becomes 3 and a non-numeric value
      // becomes 0.
      if ("_id".equals(fieldName)) {
        instance._id = jsonParser.getValueAsString(null);
      } else if ("_type".equals(fieldName)) {
        instance._type = jsonParser.getValueAsString(null);
      } else if ("displayName".equals(fieldName)) {
        instance.displayName = jsonParser.getValueAsString(null);
      } else if ("value".equals(fieldName)) {
        instance.value = jsonParser.getValueAsInt();
      }
    }
  }

  @Override
  public void serialize(FiltersV3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }
      if (object._id != null) {
        jsonGenerator.writeStringField("_id", object._id);
      }
      if (object._type != null) {
        jsonGenerator.writeStringField("_type", object._type);
      }
      if (object.displayName != null) {
        jsonGenerator.writeStringField("displayName", object.displayName);
      }
      // value is always written because an int has no null; a FiltersV3 with only value 7 set
      // serializes as {"value":7}.
      jsonGenerator.writeNumberField("value", object.value);
      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
  }
}

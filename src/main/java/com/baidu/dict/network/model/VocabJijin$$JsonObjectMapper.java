/*
 * LoganSquare mapper that reads and writes VocabJijin with the Jackson streaming API. parse walks
 * the fields of one JSON object and routes each through parseField. Only the "list" key is stored,
 * and each of its array elements is decoded by the JijinItem mapper held in a static field.
 * serialize writes the same "list" key back by reusing that mapper. The Object-typed overrides
 * only cast and forward to the typed versions, and every method first gives the Titan interceptor
 * $ic a chance to handle the call.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.JijinItem;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VocabJijin$$JsonObjectMapper extends JsonMapper {
  /**
   * Element mapper shared by parse and serialize; both dereference it, so it must be assigned
   * before either runs.
   */
  public static JsonMapper<JijinItem> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_JIJINITEM__JSONOBJECTMAPPER;
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  static {
    // The class-init interceptor may install $ic, and it decides whether the static mapper field
    // is assigned here or by invokePostClinit.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult interceptResult = interceptable.invokeClinit(1293563292, "Lcom/baidu/dict/network/model/VocabJijin$$JsonObjectMapper;");
      if (interceptResult != null) {
        if (interceptResult.interceptor != null) {
          $ic = interceptResult.interceptor;
        }
        // With flag bit 1 set, post-init is delegated to the interceptor and this block does not
        // look up the mapper itself. In every other branch the mapper is fetched from LoganSquare.
        if ((interceptResult.flags & 1) != 0) {
          interceptable.invokePostClinit(1293563292, "Lcom/baidu/dict/network/model/VocabJijin$$JsonObjectMapper;");
        } else {
          COM_BAIDU_DICT_NETWORK_MODEL_COMMON_JIJINITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(JijinItem.class);
        }
      } else {
        COM_BAIDU_DICT_NETWORK_MODEL_COMMON_JIJINITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(JijinItem.class);
      }
    } else {
      COM_BAIDU_DICT_NETWORK_MODEL_COMMON_JIJINITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(JijinItem.class);
    }
  }

  public VocabJijin$$JsonObjectMapper() {
    super();
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      interceptable.invokeUnInit(65537, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65537, context);
        return;
      }
    }
  }

  @Override
  public VocabJijin parse(JsonParser jsonParser) throws IOException {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    // The plain parse runs when there is no interceptor, or when the interceptor returns null; a
    // non-null result is cast and returned at the bottom.
    if (interceptable == null || (invokeL = interceptable.invokeL(1048576, this, jsonParser)) == null) {
      VocabJijin instance = new VocabJijin();
      // A fresh parser has no current token yet, so it is advanced once to reach the opening
      // token.
      if (jsonParser.getCurrentToken() == null) {
        jsonParser.nextToken();
      }
      // Any value other than an object, e.g. a top-level array or null, is skipped and yields null
      // instead of an empty VocabJijin.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        return null;
      }
      // Each pass reads a field name, moves onto its value and hands it to parseField. The loop
      // stops at the closing brace of this object.
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Skips the rest of any value that parseField left unread, such as an object under an
        // unknown key. Without it the loop would read tokens from inside that value as field
        // names.
        jsonParser.skipChildren();
      }
      return instance;
    }
    return (VocabJijin) invokeL.objValue;
  }

  public void parseField(VocabJijin instance, String fieldName, JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) == null) {
      // Keys other than "list" are ignored here; parse then skips their values.
      if ("list".equals(fieldName)) {
        // A non-array value such as JSON null sets list to null rather than to an empty list.
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
          instance.list = null;
          return;
        }
        List<JijinItem> list = new ArrayList<JijinItem>();
        // Each element token is parsed by the JijinItem mapper and added in order, so
        // [{...},{...}] becomes a two-entry list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          JijinItem lisObj = COM_BAIDU_DICT_NETWORK_MODEL_COMMON_JIJINITEM__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(lisObj);
        }
        instance.list = list;
      }
    }
  }

  @Override
  public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLL(1048579, this, instance, fieldName, jsonParser) == null) {
      parseField((VocabJijin) instance, fieldName, jsonParser);
    }
  }

  public void serialize(VocabJijin object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
      // Passing false lets a caller write the fields into an object it has already opened, without
      // the braces.
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }

      List<JijinItem> lisList = object.list;
      // A null list omits the "list" key entirely, while an empty list is written as "list":[].
      if (lisList != null) {
        jsonGenerator.writeFieldName("list");
        jsonGenerator.writeStartArray();
        for (JijinItem lisListItem : lisList) {
          // Null entries are dropped, so a list of [item, null] is written as a one-element array.
          if (lisListItem != null) {
            COM_BAIDU_DICT_NETWORK_MODEL_COMMON_JIJINITEM__JSONOBJECTMAPPER.serialize(lisListItem, jsonGenerator, true);
          }
        }
        jsonGenerator.writeEndArray();
      }
      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
  }

  @Override
  public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLZ(1048581, this, object, jsonGenerator, writeStartAndEnd) == null) {
      serialize((VocabJijin) object, jsonGenerator, writeStartAndEnd);
    }
  }
}

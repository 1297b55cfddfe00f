/*
 * Converts between JSON and GoodsCourseListV4, whose only content is a list of GoodsItemV4 under
 * the key "list". parse walks the top-level object and passes each key to parseField, which builds
 * the list by handing every array element to the GoodsItemV4 mapper. That child mapper is looked
 * up once in the static initializer, and serialize writes the list back through it. As in the
 * other mappers, $ic may answer any call first.
 */
package com.baidu.dict.network.model;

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

public final  class GoodsCourseListV4$$JsonObjectMapper extends JsonMapper<GoodsCourseListV4> {
  /**
   * The static block sets this from LoganSquare. parseField and serialize dereference it directly,
   * so it has to be assigned before either runs.
   */
  public static JsonMapper<GoodsItemV4> COM_BAIDU_DICT_NETWORK_MODEL_GOODSITEMV4__JSONOBJECTMAPPER;
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  static {
    // Titan hotfix hook: an installed interceptor may take over class initialization
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(1378585560,
          "Lcom/baidu/dict/network/model/GoodsCourseListV4$$JsonObjectMapper;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        // Bit 1 in the returned flags routes initialization to the post-init callback, and the
        // child mapper is then not looked up here; every other branch looks it up.
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(1378585560,
              "Lcom/baidu/dict/network/model/GoodsCourseListV4$$JsonObjectMapper;");
        } else {
          COM_BAIDU_DICT_NETWORK_MODEL_GOODSITEMV4__JSONOBJECTMAPPER = LoganSquare.mapperFor(GoodsItemV4.class);
        }
      } else {
        COM_BAIDU_DICT_NETWORK_MODEL_GOODSITEMV4__JSONOBJECTMAPPER = LoganSquare.mapperFor(GoodsItemV4.class);
      }
    } else {
      COM_BAIDU_DICT_NETWORK_MODEL_GOODSITEMV4__JSONOBJECTMAPPER = LoganSquare.mapperFor(GoodsItemV4.class);
    }
  }

  public GoodsCourseListV4$$JsonObjectMapper() {
    super();
    // Construction does nothing beyond the superclass call unless $ic claims the body through bit
    // 1 of the context flag.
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
  public GoodsCourseListV4 parse(JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
      if (result != null) {
        return (GoodsCourseListV4) result.objValue;
      }
    }
    GoodsCourseListV4 instance = new GoodsCourseListV4();
    // A null current token means the parser has not started, so one step reaches the top-level
    // value; anything but an object then gives null.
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
      // This steps over object or array values under keys other than "list", which parseField
      // ignores.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GoodsCourseListV4 instance, String fieldName, JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) == null) {
      if ("list".equals(fieldName)) {
        // Only a JSON array sets list; null or any other value sets it to null, and an empty array
        // [] gives an empty, non-null list.
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          ArrayList<GoodsItemV4> collection0 = new ArrayList<GoodsItemV4>();
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            // Every element, a JSON null included, goes to the child mapper, and its return value
            // is appended, so the list can hold null entries.
            collection0.add(COM_BAIDU_DICT_NETWORK_MODEL_GOODSITEMV4__JSONOBJECTMAPPER.parse(jsonParser));
          }
          instance.list = collection0;
        } else {
          instance.list = null;
        }
      }
    }
  }

  @Override
  public void serialize(GoodsCourseListV4 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }
      java.util.List<GoodsItemV4> lslist = object.list;
      // A null list is left out of the output; a non-null list is written as an array, even when
      // empty.
      if (lslist != null) {
        jsonGenerator.writeFieldName("list");
        jsonGenerator.writeStartArray();
        for (GoodsItemV4 lsitem : lslist) {
          // Null entries are skipped, so a three-item list with one null is written as a
          // two-element array.
          if (lsitem != null) {
            COM_BAIDU_DICT_NETWORK_MODEL_GOODSITEMV4__JSONOBJECTMAPPER.serialize(lsitem, jsonGenerator, true);
          }
        }
        jsonGenerator.writeEndArray();
      }
      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
  }
}

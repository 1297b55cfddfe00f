/*
 * Converts between JSON and FeedVideoV4 for LoganSquare, reading through a Jackson streaming
 * JsonParser and writing through a JsonGenerator. parse walks one JSON object key by key and hands
 * each value to parseField. parseField matches the key against a fixed set of names and fills the
 * matching field, sending nested media, share and recommendation values to the three child mappers
 * held in static fields. serialize writes the fields back in a fixed order, always emitting the
 * int fields and omitting null strings, objects and lists. Every method first offers the call to
 * the static $ic and runs its own body only when that yields no result.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.FeedShareInfo;
import com.baidu.dict.network.model.common.MediaInfo;
import com.baidu.dict.network.model.common.VideoRecItem;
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

public final  class FeedVideoV4$$JsonObjectMapper extends JsonMapper<FeedVideoV4> {
  /**
   * The child mappers are fetched from LoganSquare when the class initializes. parseField and
   * serialize call them without null checks, so they have to be assigned before any parse or
   * serialize runs.
   */
  public static JsonMapper<VideoRecItem> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_VIDEORECITEM__JSONOBJECTMAPPER;
  public static JsonMapper<MediaInfo> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_MEDIAINFO__JSONOBJECTMAPPER;
  public static JsonMapper<FeedShareInfo> COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDSHAREINFO__JSONOBJECTMAPPER;
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  static {
    // Titan hotfix hook: an installed interceptor may take over class initialization
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(-75341846,
          "Lcom/baidu/dict/network/model/FeedVideoV4$$JsonObjectMapper;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        // When bit 1 of the returned flags is set, the post-init callback runs and this block
        // assigns none of the three mapper fields; otherwise they are looked up just as in the
        // branches with no interceptor.
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(-75341846,
              "Lcom/baidu/dict/network/model/FeedVideoV4$$JsonObjectMapper;");
        } else {
          COM_BAIDU_DICT_NETWORK_MODEL_COMMON_VIDEORECITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(VideoRecItem.class);
          COM_BAIDU_DICT_NETWORK_MODEL_COMMON_MEDIAINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MediaInfo.class);
          COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDSHAREINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedShareInfo.class);
        }
      } else {
        // A null result from the interceptor lets initialization proceed with the plain mapper
        // lookups.
        COM_BAIDU_DICT_NETWORK_MODEL_COMMON_VIDEORECITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(VideoRecItem.class);
        COM_BAIDU_DICT_NETWORK_MODEL_COMMON_MEDIAINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MediaInfo.class);
        COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDSHAREINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedShareInfo.class);
      }
    } else {
      COM_BAIDU_DICT_NETWORK_MODEL_COMMON_VIDEORECITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(VideoRecItem.class);
      COM_BAIDU_DICT_NETWORK_MODEL_COMMON_MEDIAINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(MediaInfo.class);
      COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDSHAREINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(FeedShareInfo.class);
    }
  }

  /**
   * If $ic sets bit 1 in the context flag, it runs the constructor body itself with this as the
   * target, and the constructor returns; otherwise nothing happens beyond the superclass call.
   */
  public FeedVideoV4$$JsonObjectMapper() {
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
  public FeedVideoV4 parse(JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A non-null result from $ic short-circuits parsing, and its object value is returned as the
      // FeedVideoV4.
      InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
      if (result != null) {
        return (FeedVideoV4) result.objValue;
      }
    }
    FeedVideoV4 instance = new FeedVideoV4();
    // A parser that has not started has no current token, so it is advanced once to reach the
    // top-level value. A parser already positioned on a value, as when a parent mapper calls in,
    // is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or a number, yields null rather than an
    // empty instance. skipChildren passes over a whole array here and does nothing on a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME token, steps onto its value and lets parseField consume it; the
    // loop stops at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren passes over an object or array value that parseField ignored under an unknown
      // key, so the next nextToken lands on the following key. Values parseField did consume leave
      // the parser on their closing token, where this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FeedVideoV4 instance, String fieldName, JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    // When $ic returns a non-null result, this body is skipped. Unknown keys fall through every
    // branch and leave the instance unchanged. Numeric fields use getValueAsInt, which coerces
    // text such as "12" to 12 and gives 0 for a value it cannot convert, such as JSON null.
    if (interceptable == null || interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) == null) {
      if ("collectNum".equals(fieldName)) {
        instance.collectNum = jsonParser.getValueAsInt();
      } else if ("id".equals(fieldName)) {
        instance.id = jsonParser.getValueAsInt();
      } else if ("isCollect".equals(fieldName)) {
        instance.isCollect = jsonParser.getValueAsInt();
      } else if ("isLike".equals(fieldName)) {
        instance.isLike = jsonParser.getValueAsInt();
      } else if ("likeNum".equals(fieldName)) {
        instance.likeNum = jsonParser.getValueAsInt();
      } else if ("mediaInfo".equals(fieldName)) {
        // The child mapper receives the parser positioned on the mediaInfo value, and whatever it
        // returns, null included, is stored.
        instance.mediaInfo = COM_BAIDU_DICT_NETWORK_MODEL_COMMON_MEDIAINFO__JSONOBJECTMAPPER.parse(jsonParser);
      } else if ("moreName".equals(fieldName)) {
        // getValueAsString(null) stores null for a JSON null or a structured value, and the text
        // form for a number.
        instance.moreName = jsonParser.getValueAsString(null);
      } else if ("moreUrl".equals(fieldName)) {
        instance.moreUrl = jsonParser.getValueAsString(null);
      } else if ("recommendList".equals(fieldName)) {
        // Only a JSON array fills recommendList; any other value, null included, sets it to null,
        // and an empty array gives an empty list. Each element goes to the child mapper, and its
        // return value is appended even when null.
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          ArrayList<VideoRecItem> collection1 = new ArrayList<VideoRecItem>();
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            collection1.add(COM_BAIDU_DICT_NETWORK_MODEL_COMMON_VIDEORECITEM__JSONOBJECTMAPPER.parse(jsonParser));
          }
          instance.recommendList = collection1;
        } else {
          instance.recommendList = null;
        }
      } else if ("shareInfo".equals(fieldName)) {
        instance.shareInfo = COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDSHAREINFO__JSONOBJECTMAPPER.parse(jsonParser);
      } else if ("sid".equals(fieldName)) {
        instance.sid = jsonParser.getValueAsString(null);
      } else if ("source".equals(fieldName)) {
        instance.source = jsonParser.getValueAsString(null);
      } else if ("stype".equals(fieldName)) {
        instance.stype = jsonParser.getValueAsInt();
      } else if ("tag".equals(fieldName)) {
        // tag follows the same array rule. Each element becomes its text, so a JSON null element
        // is kept as a null entry and a number 5 becomes "5".
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          ArrayList<String> collection2 = new ArrayList<String>();
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            collection2.add(jsonParser.getValueAsString(null));
          }
          instance.tag = collection2;
        } else {
          instance.tag = null;
        }
      } else if ("title".equals(fieldName)) {
        instance.title = jsonParser.getValueAsString(null);
      } else if ("viewNum".equals(fieldName)) {
        instance.viewNum = jsonParser.getValueAsInt();
      }
    }
  }

  @Override
  public void serialize(FeedVideoV4 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    Interceptable interceptable = $ic;
    // With writeStartAndEnd false, a caller that has already opened an object gets only the
    // fields; with true the output is a complete object. Keys come out in this code's order, not
    // the input's.
    if (interceptable == null || interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) == null) {
      if (writeStartAndEnd) {
        jsonGenerator.writeStartObject();
      }
      // The int fields have no null state and are written every time, so a freshly built object
      // writes each of them as 0.
      jsonGenerator.writeNumberField("collectNum", object.collectNum);
      jsonGenerator.writeNumberField("id", object.id);
      jsonGenerator.writeNumberField("isCollect", object.isCollect);
      jsonGenerator.writeNumberField("isLike", object.isLike);
      jsonGenerator.writeNumberField("likeNum", object.likeNum);
      // Nested objects, strings and lists are left out entirely when null rather than written as
      // JSON null.
      if (object.mediaInfo != null) {
        jsonGenerator.writeFieldName("mediaInfo");
        COM_BAIDU_DICT_NETWORK_MODEL_COMMON_MEDIAINFO__JSONOBJECTMAPPER.serialize(object.mediaInfo, jsonGenerator, true);
      }
      if (object.moreName != null) {
        jsonGenerator.writeStringField("moreName", object.moreName);
      }
      if (object.moreUrl != null) {
        jsonGenerator.writeStringField("moreUrl", object.moreUrl);
      }
      java.util.List<VideoRecItem> lslist = object.recommendList;
      if (lslist != null) {
        jsonGenerator.writeFieldName("recommendList");
        jsonGenerator.writeStartArray();
        // Null entries are dropped instead of written as JSON null, so a list [a, null, b] comes
        // out as a two-element array and a round trip shortens it.
        for (VideoRecItem lsitem : lslist) {
          if (lsitem != null) {
            COM_BAIDU_DICT_NETWORK_MODEL_COMMON_VIDEORECITEM__JSONOBJECTMAPPER.serialize(lsitem, jsonGenerator, true);
          }
        }
        jsonGenerator.writeEndArray();
      }
      if (object.shareInfo != null) {
        jsonGenerator.writeFieldName("shareInfo");
        COM_BAIDU_DICT_NETWORK_MODEL_COMMON_FEEDSHAREINFO__JSONOBJECTMAPPER.serialize(object.shareInfo, jsonGenerator, true);
      }
      if (object.sid != null) {
        jsonGenerator.writeStringField("sid", object.sid);
      }
      if (object.source != null) {
        jsonGenerator.writeStringField("source", object.source);
      }
      jsonGenerator.writeNumberField("stype", object.stype);
      java.util.List<String> lslist1 = object.tag;
      if (lslist1 != null) {
        jsonGenerator.writeFieldName("tag");
        jsonGenerator.writeStartArray();
        // tag drops null strings the same way, so ["x", null] is written as ["x"].
        for (String lsitem1 : lslist1) {
          if (lsitem1 != null) {
            jsonGenerator.writeString(lsitem1);
          }
        }
        jsonGenerator.writeEndArray();
      }
      if (object.title != null) {
        jsonGenerator.writeStringField("title", object.title);
      }
      jsonGenerator.writeNumberField("viewNum", object.viewNum);
      // The closing brace is written only when this call wrote the opening one, keeping the braces
      // balanced.
      if (writeStartAndEnd) {
        jsonGenerator.writeEndObject();
      }
    }
  }
}

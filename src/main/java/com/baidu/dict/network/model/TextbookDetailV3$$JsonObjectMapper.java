/*
 * Converts TextbookDetailV3 objects to and from JSON through the LoganSquare JsonMapper contract,
 * on top of Jackson's streaming parser and generator. parse walks the top-level object and hands
 * each field to parseField. parseField fills the idiom and term lists through the shared TermItem
 * mapper and the word list through the WordItem mapper, and serialize writes the same five fields
 * back out. The nested mappers are static fields set once during class initialization, so every
 * instance and every call shares them. Each entry point first asks the static interceptor $ic and
 * returns its result without running the body when it supplies one.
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

public final class TextbookDetailV3$$JsonObjectMapper extends JsonMapper<TextbookDetailV3> {

  /**
   * Looked up once in the static block and read by both parseField and serialize.
   */
  public static JsonMapper<WordItem> COM_BAIDU_DICT_NETWORK_MODEL_WORDITEM__JSONOBJECTMAPPER;
  /**
   * Serves both the idiom and the term lists, since both hold TermItem elements.
   */
  public static JsonMapper<TermItem> COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER;
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  static {
    // Titan hotfix hook: a patch may replace the static initializer
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(1657022493,
          "Lcom/baidu/dict/network/model/TextbookDetailV3$$JsonObjectMapper;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        // When bit 1 of the returned flags is set, invokePostClinit runs instead of the mapperFor
        // lookups, so this block does not assign the two mapper fields on that path.
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(1657022493,
              "Lcom/baidu/dict/network/model/TextbookDetailV3$$JsonObjectMapper;");
        } else {
          COM_BAIDU_DICT_NETWORK_MODEL_WORDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(WordItem.class);
          COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(TermItem.class);
        }
      } else {
        // With no interceptor storage, or no result from it, the nested mappers are looked up
        // directly.
        COM_BAIDU_DICT_NETWORK_MODEL_WORDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(WordItem.class);
        COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(TermItem.class);
      }
    } else {
      COM_BAIDU_DICT_NETWORK_MODEL_WORDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(WordItem.class);
      COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(TermItem.class);
    }
  }

  public TextbookDetailV3$$JsonObjectMapper() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      interceptable.invokeUnInit(65537, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int initFlags = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65537, context);
      }
    }
  }

  @Override
  public TextbookDetailV3 parse(JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A non-null result from the interceptor replaces the whole parse, and its objValue is cast
      // and returned.
      InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
      if (result != null) {
        return (TextbookDetailV3) result.objValue;
      }
    }
    TextbookDetailV3 instance = new TextbookDetailV3();
    // A parser that has not read anything yet has no current token, so it is advanced once to
    // reach the first token. A parser already positioned by an enclosing mapper is left where it
    // is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object yields null, not an empty instance. For example, a JSON null
    // element inside an outer array reaches this check as VALUE_NULL and parses to null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME token, steps onto its value and dispatches it. The skipChildren
    // call afterwards passes over an object or array value that parseField did not consume, such
    // as an unknown field. It does nothing for a scalar, or for an array already read up to
    // END_ARRAY.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TextbookDetailV3 instance, String fieldName, JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    // A non-null interceptor result means the field has already been handled.
    if (interceptable != null && interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) != null) {
      return;
    }
    // Field names that match no branch leave the instance untouched, and the caller's skipChildren
    // then discards their value.
    if ("idiom".equals(fieldName)) {
      // Only an array fills the list: [] gives an empty list, while a JSON null or any other value
      // sets the field to null. Each element goes through the TermItem mapper's parse, which
      // returns null for a non-object element, so the list can contain nulls.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<TermItem> collection1 = new java.util.ArrayList<TermItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.idiom = collection1;
      } else {
        instance.idiom = null;
      }
    } else if ("sid".equals(fieldName)) {
      // getValueAsString returns the text of any scalar, so "sid": 42 becomes "42". It falls back
      // to null for a JSON null or a nested structure.
      instance.sid = jsonParser.getValueAsString(null);
    } else if ("term".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<TermItem> collection2 = new java.util.ArrayList<TermItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.term = collection2;
      } else {
        instance.term = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("word".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<WordItem> collection3 = new java.util.ArrayList<WordItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(COM_BAIDU_DICT_NETWORK_MODEL_WORDITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.word = collection3;
      } else {
        instance.word = null;
      }
    }
  }

  @Override
  public void serialize(TextbookDetailV3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) != null) {
      return;
    }
    // Passing false lets a caller write these fields into an object it has already opened. The
    // nested elements below are always written with true, so each element becomes its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, and fields come out in the order
    // idiom, sid, term, title, word.
    java.util.List<TermItem> lslocalidiom = object.idiom;
    if (lslocalidiom != null) {
      jsonGenerator.writeFieldName("idiom");
      jsonGenerator.writeStartArray();
      for (TermItem object2 : lslocalidiom) {
        // Null elements are skipped. A list [a, null, b] is written as a two-element array, and
        // parsing it back gives a list of size two.
        if (object2 != null) {
          COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER.serialize(object2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.sid != null) {
      jsonGenerator.writeStringField("sid", object.sid);
    }
    java.util.List<TermItem> lslocalterm = object.term;
    if (lslocalterm != null) {
      jsonGenerator.writeFieldName("term");
      jsonGenerator.writeStartArray();
      for (TermItem object3 : lslocalterm) {
        if (object3 != null) {
          COM_BAIDU_DICT_NETWORK_MODEL_TERMITEM__JSONOBJECTMAPPER.serialize(object3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    java.util.List<WordItem> lslocalword = object.word;
    if (lslocalword != null) {
      jsonGenerator.writeFieldName("word");
      jsonGenerator.writeStartArray();
      for (WordItem object4 : lslocalword) {
        if (object4 != null) {
          COM_BAIDU_DICT_NETWORK_MODEL_WORDITEM__JSONOBJECTMAPPER.serialize(object4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}

/*
 * Converts TextbookFiltersV3 objects to and from JSON through the LoganSquare JsonMapper contract,
 * on top of Jackson's streaming parser and generator. parse walks the top-level object and hands
 * each field to parseField. parseField fills the books and grades lists through the shared
 * FiltersV3 mapper and the edition list through the EditionFilters mapper, and serialize writes
 * those three lists back out. Both nested mappers are static fields set once during class
 * initialization and shared by all calls. Each entry point first asks the static interceptor $ic
 * and returns early when it supplies a result.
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

public final class TextbookFiltersV3$$JsonObjectMapper extends JsonMapper<TextbookFiltersV3> {

  public static JsonMapper<EditionFilters> COM_BAIDU_DICT_NETWORK_MODEL_EDITIONFILTERS__JSONOBJECTMAPPER;
  /**
   * Serves both the books and the grades lists, since both hold FiltersV3 elements.
   */
  public static JsonMapper<FiltersV3> COM_BAIDU_DICT_NETWORK_MODEL_FILTERSV3__JSONOBJECTMAPPER;
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  static {
    // Titan hotfix hook: a patch may replace the static initializer
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(-1824994045,
          "Lcom/baidu/dict/network/model/TextbookFiltersV3$$JsonObjectMapper;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        // When bit 1 of the returned flags is set, invokePostClinit runs in place of the mapperFor
        // lookups, and this block leaves the mapper fields unassigned.
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(-1824994045,
              "Lcom/baidu/dict/network/model/TextbookFiltersV3$$JsonObjectMapper;");
        } else {
          COM_BAIDU_DICT_NETWORK_MODEL_EDITIONFILTERS__JSONOBJECTMAPPER = LoganSquare.mapperFor(EditionFilters.class);
          COM_BAIDU_DICT_NETWORK_MODEL_FILTERSV3__JSONOBJECTMAPPER = LoganSquare.mapperFor(FiltersV3.class);
        }
      } else {
        COM_BAIDU_DICT_NETWORK_MODEL_EDITIONFILTERS__JSONOBJECTMAPPER = LoganSquare.mapperFor(EditionFilters.class);
        COM_BAIDU_DICT_NETWORK_MODEL_FILTERSV3__JSONOBJECTMAPPER = LoganSquare.mapperFor(FiltersV3.class);
      }
    } else {
      COM_BAIDU_DICT_NETWORK_MODEL_EDITIONFILTERS__JSONOBJECTMAPPER = LoganSquare.mapperFor(EditionFilters.class);
      COM_BAIDU_DICT_NETWORK_MODEL_FILTERSV3__JSONOBJECTMAPPER = LoganSquare.mapperFor(FiltersV3.class);
    }
  }

  public TextbookFiltersV3$$JsonObjectMapper() {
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
  public TextbookFiltersV3 parse(JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A non-null interceptor result replaces the parse entirely.
      InterceptResult result = interceptable.invokeL(1048576, this, jsonParser);
      if (result != null) {
        return (TextbookFiltersV3) result.objValue;
      }
    }
    TextbookFiltersV3 instance = new TextbookFiltersV3();
    // A parser that has not read anything yet is advanced once so its current token is the first
    // token of the document.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null or an array, is skipped and gives null
    // instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass steps from a field name onto its value and dispatches it. The skipChildren call
    // afterwards skips any object or array value that parseField left unread, such as an unknown
    // field, so the loop ends on this object's own END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TextbookFiltersV3 instance, String fieldName, JsonParser jsonParser) throws IOException {
    Interceptable interceptable = $ic;
    // A non-null interceptor result means the field is already handled.
    if (interceptable != null && interceptable.invokeLLL(1048578, this, instance, fieldName, jsonParser) != null) {
      return;
    }
    // Names other than books, edition and grades are ignored, and the caller skips their value.
    if ("books".equals(fieldName)) {
      // A JSON array becomes a list, with [] giving an empty list, while null or any non-array
      // value sets the field to null. An element that is not an object parses to null and is still
      // added.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<FiltersV3> collection1 = new java.util.ArrayList<FiltersV3>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_BAIDU_DICT_NETWORK_MODEL_FILTERSV3__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.books = collection1;
      } else {
        instance.books = null;
      }
    } else if ("edition".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<EditionFilters> collection2 = new java.util.ArrayList<EditionFilters>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(COM_BAIDU_DICT_NETWORK_MODEL_EDITIONFILTERS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.edition = collection2;
      } else {
        instance.edition = null;
      }
    } else if ("grades".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<FiltersV3> collection3 = new java.util.ArrayList<FiltersV3>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(COM_BAIDU_DICT_NETWORK_MODEL_FILTERSV3__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.grades = collection3;
      } else {
        instance.grades = null;
      }
    }
  }

  @Override
  public void serialize(TextbookFiltersV3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeLLZ(1048580, this, object, jsonGenerator, writeStartAndEnd) != null) {
      return;
    }
    // Braces are written only when requested, so a caller that has already opened an object can
    // embed these fields in it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list is omitted rather than written as JSON null. Lists are written in the order
    // books, edition, grades.
    java.util.List<FiltersV3> lslocalbooks = object.books;
    if (lslocalbooks != null) {
      jsonGenerator.writeFieldName("books");
      jsonGenerator.writeStartArray();
      for (FiltersV3 object2 : lslocalbooks) {
        // Null elements are dropped. For example, grades holding [g1, null] is written as a
        // one-element array, so parsing it back yields a list of size one.
        if (object2 != null) {
          COM_BAIDU_DICT_NETWORK_MODEL_FILTERSV3__JSONOBJECTMAPPER.serialize(object2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<EditionFilters> lsedition = object.edition;
    if (lsedition != null) {
      jsonGenerator.writeFieldName("edition");
      jsonGenerator.writeStartArray();
      for (EditionFilters object3 : lsedition) {
        if (object3 != null) {
          COM_BAIDU_DICT_NETWORK_MODEL_EDITIONFILTERS__JSONOBJECTMAPPER.serialize(object3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<FiltersV3> lslocalgrades = object.grades;
    if (lslocalgrades != null) {
      jsonGenerator.writeFieldName("grades");
      jsonGenerator.writeStartArray();
      for (FiltersV3 object4 : lslocalgrades) {
        if (object4 != null) {
          COM_BAIDU_DICT_NETWORK_MODEL_FILTERSV3__JSONOBJECTMAPPER.serialize(object4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}

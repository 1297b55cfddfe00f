/*
 * LoganSquare mapper that reads and writes ApiBusiness, whose only mapped field is "list", an
 * array of BannerItem. Each element is handled by a BannerItem TypeConverter that is fetched
 * lazily and cached. parse walks the object's fields and hands each one to parseField, and
 * serialize writes the list back out.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.BannerItem;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ApiBusiness$$JsonObjectMapper extends JsonMapper<ApiBusiness> {
  /**
   * Stays null until the getter below first asks LoganSquare for the converter; it is static, so
   * all mapper instances share it.
   */
  public static TypeConverter<com.baidu.dict.network.model.common.BannerItem> com_baidu_dict_network_model_common_BannerItem_type_converter;

  public static final TypeConverter<com.baidu.dict.network.model.common.BannerItem> getcom_baidu_dict_network_model_common_BannerItem_type_converter() {
    if (com_baidu_dict_network_model_common_BannerItem_type_converter == null) {
      com_baidu_dict_network_model_common_BannerItem_type_converter = LoganSquare.typeConverterFor(com.baidu.dict.network.model.common.BannerItem.class);
    }
    return com_baidu_dict_network_model_common_BannerItem_type_converter;
  }

  @Override
  public ApiBusiness parse(JsonParser jsonParser) throws IOException {
    ApiBusiness instance = new ApiBusiness();
    // A parser that has not been advanced yet is moved to its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as an array or a number, is skipped whole and gives null rather than
    // an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // On each pass the parser moves from the field name to its value; skipChildren then steps over
    // any value parseField left unread, such as an unknown nested object.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApiBusiness instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every other field name is ignored.
    if ("list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BannerItem> collection1 = new ArrayList<BannerItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(getcom_baidu_dict_network_model_common_BannerItem_type_converter().parse(jsonParser));
        }
        instance.list = collection1;
      } else {
        // A JSON null or any other non-array value leaves list null.
        instance.list = null;
      }
    }
  }

  @Override
  public void serialize( ApiBusiness object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BannerItem> lslist = object.list;
    // A null list omits the "list" key entirely, and null elements are dropped, so [a, null, b]
    // writes two items.
    if (lslist != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (BannerItem lslistElement : lslist) {
        if (lslistElement != null) {
          // No field name is passed, because array elements carry none.
          getcom_baidu_dict_network_model_common_BannerItem_type_converter().serialize(lslistElement, null, false, jsonGenerator);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

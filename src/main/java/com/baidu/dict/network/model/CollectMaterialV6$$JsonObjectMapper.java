/*
 * Maps CollectMaterialV6 to and from JSON with the Jackson streaming API, using the JijinItemV2
 * mapper from LoganSquare for each element of list. parse ignores keys other than bookId, bookType
 * and list. serialize always writes both integers and writes list only when it is non-null.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CollectMaterialV6$$JsonObjectMapper extends JsonMapper<CollectMaterialV6> {
  public static JsonMapper<JijinItemV2> COM_BAIDU_DICT_NETWORK_MODEL_JIJINITEMV2__JSONOBJECTMAPPER = LoganSquare.mapperFor(JijinItemV2.class);

  @Override
  public CollectMaterialV6 parse(JsonParser jsonParser) throws IOException {
    CollectMaterialV6 object = new CollectMaterialV6();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CollectMaterialV6 object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bookId".equals(fieldName)) {
      // Numeric strings are converted as well, and values that cannot be converted give 0.
      object.bookId = jsonParser.getValueAsInt();
    } else if ("bookType".equals(fieldName)) {
      object.bookType = jsonParser.getValueAsInt();
    } else if ("list".equals(fieldName)) {
      // Any non-array value, including JSON null, sets list to null, which serialize later treats
      // as absent.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<JijinItemV2> items = new ArrayList<JijinItemV2>();
        // The loop stops on the array's END_ARRAY and leaves the parser there, so the skipChildren
        // in parse has nothing to skip.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          items.add(COM_BAIDU_DICT_NETWORK_MODEL_JIJINITEMV2__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.list = items;
      } else {
        object.list = null;
      }
    }
  }

  @Override
  public void serialize(CollectMaterialV6 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("bookId", object.bookId);
    jsonGenerator.writeNumberField("bookType", object.bookType);
    List<JijinItemV2> list = object.list;
    if (list != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (JijinItemV2 item : list) {
        // Null elements are left out, so the written array can be shorter than list.
        if (item != null) {
          COM_BAIDU_DICT_NETWORK_MODEL_JIJINITEMV2__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

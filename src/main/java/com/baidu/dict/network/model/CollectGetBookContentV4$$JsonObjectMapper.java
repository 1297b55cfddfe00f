/*
 * Converts CollectGetBookContentV4 to and from JSON with the Jackson streaming API. Each element
 * of the list array goes to the VocabItem mapper, which LoganSquare supplies once when the class
 * loads. parse loads the first token if needed, loops over the keys and lets parseField fill the
 * matching field; it skips keys it does not know. serialize always writes the numeric fields, even
 * when they are zero, but leaves out bookName and list when they are null.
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

public final class CollectGetBookContentV4$$JsonObjectMapper extends JsonMapper<CollectGetBookContentV4> {
  public static JsonMapper<VocabItem> COM_BAIDU_DICT_NETWORK_MODEL_VOCABITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(VocabItem.class);

  @Override
  public CollectGetBookContentV4 parse(JsonParser jsonParser) throws IOException {
    CollectGetBookContentV4 object = new CollectGetBookContentV4();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object, for example a JSON null, is skipped and gives null instead of
    // an empty object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // After parseField consumes an array the parser sits on its END_ARRAY, so this skip does
      // nothing. It only matters for unknown keys that hold objects or arrays.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CollectGetBookContentV4 object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      object.amount = jsonParser.getValueAsInt();
    } else if ("bookId".equals(fieldName)) {
      object.bookId = jsonParser.getValueAsLong();
    } else if ("bookName".equals(fieldName)) {
      object.bookName = jsonParser.getValueAsString(null);
    } else if ("bookType".equals(fieldName)) {
      object.bookType = jsonParser.getValueAsInt();
    } else if ("createTime".equals(fieldName)) {
      object.createTime = jsonParser.getValueAsLong();
    } else if ("hasMore".equals(fieldName)) {
      object.hasMore = jsonParser.getValueAsInt();
    } else if ("list".equals(fieldName)) {
      // A JSON null or any non-array value under list leaves the field null, so serialize later
      // omits the key.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<VocabItem> items = new ArrayList<VocabItem>();
        // Each nextToken puts the parser on an element's first token, which the VocabItem mapper
        // then reads through to its end.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          items.add(COM_BAIDU_DICT_NETWORK_MODEL_VOCABITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.list = items;
      } else {
        object.list = null;
      }
    } else if ("page".equals(fieldName)) {
      object.page = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(CollectGetBookContentV4 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("amount", object.amount);
    jsonGenerator.writeNumberField("bookId", object.bookId);
    if (object.bookName != null) {
      jsonGenerator.writeStringField("bookName", object.bookName);
    }
    jsonGenerator.writeNumberField("bookType", object.bookType);
    jsonGenerator.writeNumberField("createTime", object.createTime);
    jsonGenerator.writeNumberField("hasMore", object.hasMore);
    List<VocabItem> list = object.list;
    if (list != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (VocabItem item : list) {
        // Null entries are skipped, so an entry stored as null is dropped from the written array.
        if (item != null) {
          COM_BAIDU_DICT_NETWORK_MODEL_VOCABITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("page", object.page);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts a GoodsListV4 page to and from JSON, with each entry of its list handled by the
 * GoodsItemV4 mapper kept in a static field. parse steps through one object and passes every value
 * to parseField, which fills the four known keys and ignores the rest. serialize always writes the
 * two ints and writes ids and list only when non-null.
 */
public final class GoodsListV4$$JsonObjectMapper extends JsonMapper<GoodsListV4> {
    public static com.bluelinelabs.logansquare.JsonMapper<com.baidu.dict.network.model.GoodsItemV4> COM_BAIDU_DICT_NETWORK_MODEL_GOODSITEMV4__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.baidu.dict.network.model.GoodsItemV4.class);

    @Override
    public GoodsListV4 parse(JsonParser jsonParser) throws IOException {
        GoodsListV4 objInstance = new GoodsListV4();
        // Moves a fresh parser onto its first token; a parser already on a value is not moved.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value gives null after being skipped, so a caller can keep reading past it.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(objInstance, fieldName, jsonParser);
            // Skips nested content that parseField did not read, so the loop stays on field names
            // until END_OBJECT.
            jsonParser.skipChildren();
        }
        return objInstance;
    }

    @Override
    public void parseField(GoodsListV4 objInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if("hasMore".equals(fieldName)){
            // getValueAsInt reads true as 1 and gives 0 for null or a non-numeric value.
            objInstance.hasMore = jsonParser.getValueAsInt();
        } else if ("ids".equals(fieldName)) {
            objInstance.ids = jsonParser.getValueAsString(null);
        }else if("list".equals(fieldName)){
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY){
                ArrayList<GoodsItemV4> itemList = new ArrayList<GoodsItemV4>();
                // Each nextToken lands on one element start, and the item mapper reads through its
                // END_OBJECT; an empty array [] ends at once and gives an empty list, not null.
                for(GoodsItemV4 item = null; jsonParser.nextToken() != JsonToken.END_ARRAY; ){
                    item = COM_BAIDU_DICT_NETWORK_MODEL_GOODSITEMV4__JSONOBJECTMAPPER.parse(jsonParser);
                    itemList.add(item);
                }
                objInstance.list = itemList;
            }else{
                // Any non-array list value, including JSON null, sets the list to null.
                objInstance.list = null;
            }
        }else if("pn".equals(fieldName)){
            objInstance.pn = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(GoodsListV4 objInstance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("hasMore", objInstance.hasMore);
        if (objInstance.ids != null) {
            jsonGenerator.writeStringField("ids", objInstance.ids);
        }
        List<GoodsItemV4> items = objInstance.list;
        if(items != null){
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for(GoodsItemV4 goodsItem : items){
                // Null entries are left out, so the written array can be shorter than the list.
                if(goodsItem != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_GOODSITEMV4__JSONOBJECTMAPPER.serialize(goodsItem, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("pn", objInstance.pn);
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes one GoodsItemV4 as a flat JSON object of strings and two ints. parse advances
 * the parser onto an object, then hands each key and its value to parseField, which matches keys
 * exactly and ignores any others. serialize writes non-null strings and always writes both ints.
 */
public final class GoodsItemV4$$JsonObjectMapper extends JsonMapper<GoodsItemV4> {

    @Override
    public GoodsItemV4 parse(JsonParser jsonParser) throws IOException {
        GoodsItemV4 objInstance = new GoodsItemV4();
        // Advances a parser that has not read anything yet, so the mapper works both at the top
        // level and for an array element.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Returns null for any value that is not an object; the list mapper stores that null as a
        // list entry.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(objInstance, fieldName, jsonParser);
            // Moves past a nested object or array under an unknown key, keeping the loop on the
            // next field name.
            jsonParser.skipChildren();
        }
        return objInstance;
    }

    @Override
    public void parseField(GoodsItemV4 objInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if("_id".equals(fieldName)){
            // getValueAsString(null) gives null for a JSON null and for an object or array value.
            objInstance._id = jsonParser.getValueAsString(null);
        }else if("_type".equals(fieldName)){
            objInstance._type = jsonParser.getValueAsString(null);
        }else if("desc".equals(fieldName)){
            objInstance.desc = jsonParser.getValueAsString(null);
        }else if("img".equals(fieldName)){
            objInstance.img = jsonParser.getValueAsString(null);
        }else if("price".equals(fieldName)){
            // getValueAsInt gives 0 when the value cannot be read as an int, such as null or an
            // object, so a missing or bad price looks like 0.
            objInstance.price = jsonParser.getValueAsInt();
        }else if("title".equals(fieldName)){
            objInstance.title = jsonParser.getValueAsString(null);
        }else if("url".equals(fieldName)){
            objInstance.url = jsonParser.getValueAsString(null);
        }else if("videoNum".equals(fieldName)){
            objInstance.videoNum = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(GoodsItemV4 objInstance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if(objInstance._id != null){
            jsonGenerator.writeStringField("_id", objInstance._id);
        }
        if(objInstance._type != null){
            jsonGenerator.writeStringField("_type", objInstance._type);
        }
        if(objInstance.desc != null){
            jsonGenerator.writeStringField("desc", objInstance.desc);
        }
        if(objInstance.img != null){
            jsonGenerator.writeStringField("img", objInstance.img);
        }
        // Ints are written even when 0, so an item parsed without price writes back with "price":
        // 0.
        jsonGenerator.writeNumberField("price", objInstance.price);
        if(objInstance.title != null){
            jsonGenerator.writeStringField("title", objInstance.title);
        }
        if(objInstance.url != null){
            jsonGenerator.writeStringField("url", objInstance.url);
        }
        jsonGenerator.writeNumberField("videoNum", objInstance.videoNum);
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

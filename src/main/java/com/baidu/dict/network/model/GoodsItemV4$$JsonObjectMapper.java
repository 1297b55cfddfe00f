package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GoodsItemV4$$JsonObjectMapper extends JsonMapper<GoodsItemV4> {

    @Override
    public GoodsItemV4 parse(JsonParser jsonParser) throws IOException {
        GoodsItemV4 objInstance = new GoodsItemV4();
        if(jsonParser.nY() == null) {
            jsonParser.nS();
        }
        // A non-object value returns null, so list mappers that call this can end up holding null
        // elements.
        if(jsonParser.nY() != JsonToken.START_OBJECT) {
            jsonParser.nX();
            return null;
        }
        while(jsonParser.nS() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.ob();
            jsonParser.nS();
            parseField(objInstance, fieldName, jsonParser);
            jsonParser.nX();
        }
        return objInstance;
    }

    /**
     * Keys not listed here are ignored. price and videoNum keep their default 0 if they are
     * missing.
     */
    @Override
    public void parseField(GoodsItemV4 objInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if("_id".equals(fieldName)){
            objInstance._id = jsonParser.bO(null);
        }else if("_type".equals(fieldName)){
            objInstance._type = jsonParser.bO(null);
        }else if("desc".equals(fieldName)){
            objInstance.desc = jsonParser.bO(null);
        }else if("img".equals(fieldName)){
            objInstance.img = jsonParser.bO(null);
        }else if("price".equals(fieldName)){
            objInstance.price = jsonParser.oz();
        }else if("title".equals(fieldName)){
            objInstance.title = jsonParser.bO(null);
        }else if("url".equals(fieldName)){
            objInstance.url = jsonParser.bO(null);
        }else if("videoNum".equals(fieldName)){
            objInstance.videoNum = jsonParser.oz();
        }
    }

    @Override
    public void serialize(GoodsItemV4 objInstance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.nL();
        }
        // Null strings are omitted rather than written as JSON null, so they read back as null.
        if(objInstance._id != null){
            jsonGenerator.T("_id", objInstance._id);
        }
        if(objInstance._type != null){
            jsonGenerator.T("_type", objInstance._type);
        }
        if(objInstance.desc != null){
            jsonGenerator.T("desc", objInstance.desc);
        }
        if(objInstance.img != null){
            jsonGenerator.T("img", objInstance.img);
        }
        // ints are written even when 0, so a missing price and a zero price look the same after a
        // round trip.
        jsonGenerator.m("price", objInstance.price);
        if(objInstance.title != null){
            jsonGenerator.T("title", objInstance.title);
        }
        if(objInstance.url != null){
            jsonGenerator.T("url", objInstance.url);
        }
        jsonGenerator.m("videoNum", objInstance.videoNum);
        if(writeStartAndEnd) {
            jsonGenerator.nM();
        }
    }
}

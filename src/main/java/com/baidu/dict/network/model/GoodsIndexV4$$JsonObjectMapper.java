/*
 * Converts GoodsIndexV4 to and from JSON with Jackson streaming calls, handing nested banner, tag
 * and Recommends values to the LoganSquare mappers kept in static fields. parse walks one object
 * key by key and passes each value to parseField, which fills the matching field and ignores
 * unknown keys. serialize writes the non-null fields back in a fixed order.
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

public final class GoodsIndexV4$$JsonObjectMapper extends JsonMapper<GoodsIndexV4> {
    /**
     * Looked up once when the class loads and shared by every call, so element parsing and writing
     * reuse the same mapper instances.
     */
    public static JsonMapper<Recommends> COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Recommends.class);
    public static JsonMapper<TagItem> COM_BAIDU_DICT_NETWORK_MODEL_TAGITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(TagItem.class);
    public static JsonMapper<BannerV3> COM_BAIDU_DICT_NETWORK_MODEL_BANNERV3__JSONOBJECTMAPPER = LoganSquare.mapperFor(BannerV3.class);

    @Override
    public GoodsIndexV4 parse(JsonParser jsonParser) throws IOException {
        GoodsIndexV4 objInstance = new GoodsIndexV4();
        // A fresh parser has no current token yet, so it is advanced once; a parser already on a
        // value is left where it is.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any non-object value, such as JSON null or an array, gives null; skipChildren first
        // moves past an array so the caller's parser stays in step.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(objInstance, fieldName, jsonParser);
            // Skips any object or array that parseField left unread, such as the value of an
            // unknown key, so the next loop step lands on a field name or on END_OBJECT.
            jsonParser.skipChildren();
        }
        return objInstance;
    }

    @Override
    public void parseField(GoodsIndexV4 objInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if("banner".equals(fieldName)){
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY){
                ArrayList<BannerV3> bannerList = new ArrayList<BannerV3>();
                // Each nextToken moves onto the start of one element; for [{...}, null] the list
                // gets a BannerV3 and then a null, because parse returns null for a non-object.
                for(BannerV3 item = null; jsonParser.nextToken() != JsonToken.END_ARRAY; ){
                    item = COM_BAIDU_DICT_NETWORK_MODEL_BANNERV3__JSONOBJECTMAPPER.parse(jsonParser);
                    bannerList.add(item);
                }
                objInstance.banner = bannerList;
            }else{
                // A banner value that is not an array, including JSON null, clears the field
                // rather than keeping any earlier list.
                objInstance.banner = null;
            }
        }else if("freeRecommends".equals(fieldName)){
            // The Recommends mapper returns null when the value is not an object, so
            // "freeRecommends": null leaves this field null.
            objInstance.freeRecommends = COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDS__JSONOBJECTMAPPER.parse(jsonParser);
        }else if("goodRecommends".equals(fieldName)){
            objInstance.goodRecommends = COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDS__JSONOBJECTMAPPER.parse(jsonParser);
        }else if("tags".equals(fieldName)){
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY){
                ArrayList<TagItem> tagList = new ArrayList<TagItem>();
                for(TagItem item = null; jsonParser.nextToken() != JsonToken.END_ARRAY; ){
                    item = COM_BAIDU_DICT_NETWORK_MODEL_TAGITEM__JSONOBJECTMAPPER.parse(jsonParser);
                    tagList.add(item);
                }
                objInstance.tags = tagList;
            }else{
                objInstance.tags = null;
            }
        }
    }

    @Override
    public void serialize(GoodsIndexV4 objInstance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<BannerV3> banners = objInstance.banner;
        if(banners != null){
            jsonGenerator.writeFieldName("banner");
            jsonGenerator.writeStartArray();
            for(BannerV3 banner : banners){
                // Null list entries are dropped, so a list that parsed as [banner, null] writes
                // back with one element.
                if(banner != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_BANNERV3__JSONOBJECTMAPPER.serialize(banner, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if(objInstance.freeRecommends != null){
            jsonGenerator.writeFieldName("freeRecommends");
            COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDS__JSONOBJECTMAPPER.serialize(objInstance.freeRecommends, jsonGenerator, true);
        }
        if(objInstance.goodRecommends != null){
            jsonGenerator.writeFieldName("goodRecommends");
            COM_BAIDU_DICT_NETWORK_MODEL_RECOMMENDS__JSONOBJECTMAPPER.serialize(objInstance.goodRecommends, jsonGenerator, true);
        }
        List<TagItem> tagItems = objInstance.tags;
        if(tagItems != null){
            jsonGenerator.writeFieldName("tags");
            jsonGenerator.writeStartArray();
            for(TagItem tagItem : tagItems){
                if(tagItem != null) {
                    COM_BAIDU_DICT_NETWORK_MODEL_TAGITEM__JSONOBJECTMAPPER.serialize(tagItem, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

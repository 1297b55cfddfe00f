/*
 * Converts GoodsPictureBookV1 to and from JSON using LoganSquare's streaming mapper. parse walks
 * the object field by field and hands each name to parseField. parseField sets the URL string and
 * passes the nested "pictureBook" value to the shared PictureBook mapper. serialize writes the
 * same two fields back, again handing the nested object to that mapper.
 */
package com.baidu.dict.network.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GoodsPictureBookV1$$JsonObjectMapper extends JsonMapper<GoodsPictureBookV1> {
    /**
     * Looked up once when the class is initialised, then shared by parse and serialize for the
     * nested book.
     */
    public static JsonMapper<PictureBook> COM_BAIDU_DICT_NETWORK_MODEL_PICTUREBOOK__JSONOBJECTMAPPER = LoganSquare.mapperFor(PictureBook.class);

    @Override
    public GoodsPictureBookV1 parse(JsonParser jsonParser) throws IOException {
        GoodsPictureBookV1 instance = new GoodsPictureBookV1();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that isn't an object, such as JSON null or an array, yields null rather than an
        // empty instance. skipChildren moves past a whole array so the caller's parser position
        // stays consistent.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After the nested mapper returns, the parser sits on the book's END_OBJECT, so this
            // skip does nothing for it. It only skips unread values of unknown fields.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(GoodsPictureBookV1 instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("nextSectionURL".equals(fieldName)) {
            instance.nextSectionURL = jsonParser.getValueAsString(null);
        } else if ("pictureBook".equals(fieldName)) {
            instance.pictureBook = COM_BAIDU_DICT_NETWORK_MODEL_PICTUREBOOK__JSONOBJECTMAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(GoodsPictureBookV1 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.nextSectionURL != null) {
            jsonGenerator.writeStringField("nextSectionURL", object.nextSectionURL);
        }
        if (object.pictureBook != null) {
            jsonGenerator.writeFieldName("pictureBook");
            // Passing true makes the nested mapper write its own braces, since only the field name
            // was written here.
            COM_BAIDU_DICT_NETWORK_MODEL_PICTUREBOOK__JSONOBJECTMAPPER.serialize(object.pictureBook, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

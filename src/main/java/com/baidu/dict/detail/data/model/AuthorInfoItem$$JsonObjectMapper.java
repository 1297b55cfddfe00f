/*
 * Reads and writes AuthorInfoItem as a JSON object through LoganSquare's Jackson streaming mapper,
 * using the camel-case keys author, authorIcon and authorPassportId. parse moves the parser onto
 * the object start and loops over each field, giving its name and value to parseField. serialize
 * writes only the non-null fields, optionally inside braces.
 */
package com.baidu.dict.detail.data.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AuthorInfoItem$$JsonObjectMapper extends JsonMapper<AuthorInfoItem> {
  @Override
  public AuthorInfoItem parse(JsonParser jsonParser) throws IOException {
    AuthorInfoItem instance = new AuthorInfoItem();
    // A fresh parser has no current token yet, so it advances once before checking for the object
    // start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as JSON null or an array, is skipped whole and yields null rather than
    // an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value is an object or array, this skips what parseField left unread so the next
      // loop step lands on a field name; unknown keys fall through to here as well.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AuthorInfoItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("author".equals(fieldName)) {
      instance.author = jsonParser.getValueAsString(null);
    } else if ("authorIcon".equals(fieldName)) {
      instance.authorIcon = jsonParser.getValueAsString(null);
    } else if ("authorPassportId".equals(fieldName)) {
      instance.authorPassportId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AuthorInfoItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null fields are left out entirely rather than written as JSON null, so parsing the output
    // back leaves them null too.
    if (object.author != null) {
      jsonGenerator.writeStringField("author", object.author);
    }
    if (object.authorIcon != null) {
      jsonGenerator.writeStringField("authorIcon", object.authorIcon);
    }
    if (object.authorPassportId != null) {
      jsonGenerator.writeStringField("authorPassportId", object.authorPassportId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

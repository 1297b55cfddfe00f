/*
 * Turns JSON text, objects or arrays into typed values by handing each object to the subclass's
 * aParse. Each failure path prints the stack trace and returns null instead of throwing. List
 * parsing drops elements that do not parse.
 */
package com.baidu.dict.data.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseParser<T> {

  /**
   * Subclasses map one object to T. A JSONException thrown here is caught by the parse overloads.
   */
  public abstract T aParse(JSONObject json) throws JSONException;

  public T parse(String json) {
    if (json == null) return null;

    try {
      JSONObject jsonObject = new JSONObject(json);
      return aParse(jsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return null;
  }

  public T parse(JSONObject json) {
    if (json == null) return null;

    try {
      return aParse(json);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return null;
  }

  public List<T> parseList(JSONArray json) {
    if (json == null) return null;

    List<T> list = new ArrayList<>();
    int length = json.length();
    for (int i = 0; i < length; i++) {
      // Non-object elements come back null from optJSONObject and are dropped, as are parses that
      // return null.
      T t = parse(json.optJSONObject(i));
      if (t != null) {
        list.add(t);
      }
    }
    return list;
  }

  public List<T> parseList(String json) {
    if (json == null) return null;

    try {
      JSONArray jsonArray = new JSONArray(json);
      return parseList(jsonArray);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return null;
  }
}

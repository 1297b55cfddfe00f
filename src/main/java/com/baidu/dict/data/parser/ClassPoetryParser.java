/*
 * Decodes poetry-list and poem-filter JSON directly into their model classes with Gson. The two
 * static methods share no state, and each builds its own Gson instance.
 */
package com.baidu.dict.data.parser;

import com.baidu.dict.data.model.ClassPoetryBean;
import com.baidu.dict.data.model.PoemFilterBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class ClassPoetryParser {

  public ClassPoetryParser() {
  }

  public static ClassPoetryBean parseClassPoetry(String json) {
    ClassPoetryBean classPoetryBean;
    Gson gson = new Gson();
    // Gson fills the bean by reflection, so the JSON keys must line up with the model class's
    // fields.
    classPoetryBean = gson.fromJson(json, new TypeToken<ClassPoetryBean>() {
    }.getType());
    return classPoetryBean;
  }

  public static PoemFilterBean parsePoemFilterBean(String json) {
    PoemFilterBean filterBean;
    Gson gson = new Gson();
    filterBean = gson.fromJson(json, new TypeToken<PoemFilterBean>() {
    }.getType());
    return filterBean;
  }

}

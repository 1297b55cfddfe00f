/*
 * Builds one term record from a JSON object in which each field holds an array, and takes only the
 * first element of each array. It plugs into the base parser's string, object and list entry
 * points.
 */
package com.baidu.dict.data.parser;

import com.baidu.dict.dao.ext.TblDataTerm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasicDataParser extends BaseParser<TblDataTerm> {
  @Override
  public TblDataTerm aParse(JSONObject json) throws JSONException {
    // When a key is absent, not an array, or an empty array, the matching setter is not called, so
    // that field keeps whatever value the new record starts with.
    TblDataTerm tblDataTerm = new TblDataTerm();
    JSONArray jsonArray;
    jsonArray = json.optJSONArray("name");
    if (jsonArray != null && jsonArray.length() > 0) {
      // Only index 0 is read. For "name": ["a", "b"] the name becomes "a" and later entries are
      // ignored.
      tblDataTerm.setName(jsonArray.optString(0));
    }
    jsonArray = json.optJSONArray("type");
    if (jsonArray != null && jsonArray.length() > 0) {
      tblDataTerm.setType(jsonArray.optString(0));
    }
    jsonArray = json.optJSONArray("pinyin");
    if (jsonArray != null && jsonArray.length() > 0) {
      tblDataTerm.setPinyin(jsonArray.optString(0));
    }
    jsonArray = json.optJSONArray("update_time");
    if (jsonArray != null && jsonArray.length() > 0) {
      tblDataTerm.setUpdateTime(jsonArray.optString(0));
    }
    jsonArray = json.optJSONArray("definition");
    if (jsonArray != null && jsonArray.length() > 0) {
      tblDataTerm.setDefinition(jsonArray.optString(0));
    }
    jsonArray = json.optJSONArray("synonym");
    if (jsonArray != null && jsonArray.length() > 0) {
      tblDataTerm.setSynonym(jsonArray.optString(0));
    }
    jsonArray = json.optJSONArray("antonym");
    if (jsonArray != null && jsonArray.length() > 0) {
      tblDataTerm.setAntonym(jsonArray.optString(0));
    }
    jsonArray = json.optJSONArray("source");
    if (jsonArray != null && jsonArray.length() > 0) {
      tblDataTerm.setSource(jsonArray.optString(0));
    }
    jsonArray = json.optJSONArray("grammar");
    if (jsonArray != null && jsonArray.length() > 0) {
      tblDataTerm.setGrammar(jsonArray.optString(0));
    }
    return tblDataTerm;
  }
}

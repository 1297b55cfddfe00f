/*
 * Splits a recommendation response into its ret_array list and its extra object and hands each
 * part to CustomParser. Returns null when the outer text is not a JSON object.
 */
package com.baidu.dict.data.parser;

import com.baidu.dict.data.model.EverydayRecommendationBean;

import org.json.JSONException;
import org.json.JSONObject;

public class EverydayRecommendationParser {

  public EverydayRecommendationParser() {
  }

  public static EverydayRecommendationBean parserEverydayRecommendation(String json) {
    EverydayRecommendationBean everydayRecommendationBean = null;
    try {
      JSONObject jsonObject = new JSONObject(json);
      everydayRecommendationBean = new EverydayRecommendationBean();
      // Both parts are read back as raw text with optString, which gives an empty string when the
      // key is missing. That text is then parsed into typed values.
      String retArray = jsonObject.optString("ret_array");
      String extra = jsonObject.optString("extra");
      everydayRecommendationBean.setRetArray(
        CustomParser.parseDataList(retArray, EverydayRecommendationBean.RetArray.class));
      everydayRecommendationBean.setExtra(
        CustomParser.parseData(extra, EverydayRecommendationBean.Extra.class));
    } catch (JSONException e) {
      e.printStackTrace();
      everydayRecommendationBean = null;
    }
    return everydayRecommendationBean;
  }
}

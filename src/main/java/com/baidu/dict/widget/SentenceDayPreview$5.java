/*
 * Refreshes the preview's sentence details from the server reply to loadSentenceInfo. The body
 * must be non-empty JSON with errno 0 and a data object holding a non-empty sentence_detail array.
 * The first element's fields are then copied onto the preview's FavoriteOther, and setStatus
 * re-syncs the favorite and vote buttons. Any missing piece ends the handling silently, and parse
 * or reflection errors are only printed as stack traces.
 */
package com.baidu.dict.widget;

import android.text.TextUtils;

import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.JsonParser;
import com.baidu.rp.lib.util.L;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SentenceDayPreview$5 extends HttpStringCallback {
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public final SentenceDayPreview preview;
  
  public SentenceDayPreview$5(SentenceDayPreview preview) {
    this.preview = preview;
  }
  
  @Override
  public void onFailure(Throwable error, String content) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLL(1048576, this, error, content) == null)
      super.onFailure(error, content); 
  }
  
  @Override
  public void onSuccess(int statusCode, String rawString) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeIL(1048578, this, statusCode, rawString) == null) {
      super.onSuccess(statusCode, rawString);
      L.d(rawString);
      if (TextUtils.isEmpty(rawString))
        return; 
      try {
        JSONObject json = new JSONObject(rawString);
        if (json.optJSONObject("data") == null && json.optInt("errno") != 0)
          return; 
        // optInt yields 0 when errno is missing, so a body such as {"data":{...}} with no errno
        // passes this check.
        if (json.optInt("errno") != 0)
          return; 
        JSONObject data = json.optJSONObject("data");
        if (data == null)
          return; 
        JSONArray details = data.optJSONArray("sentence_detail");
        if (details != null && details.length() > 0) {
          try {
            // Only index 0 is used; later entries are ignored. If the reflective copy throws,
            // setStatus is skipped and the buttons keep their previous state.
            JsonParser.setJson2Obj(this.preview.mFavoriteOther, details.optJSONObject(0));
            this.preview.setStatus();
          } catch (IllegalArgumentException e) {
            e.printStackTrace();
          } catch (IllegalAccessException e) {
            e.printStackTrace();
          } catch (InvocationTargetException e) {
            e.printStackTrace();
          } catch (InstantiationException e) {
            e.printStackTrace();
          } catch (ClassNotFoundException e) {
            e.printStackTrace();
          } catch (JSONException e) {
            e.printStackTrace();
          } 
        } 
      } catch (JSONException e) {
        e.printStackTrace();
      } 
    } 
  }
}

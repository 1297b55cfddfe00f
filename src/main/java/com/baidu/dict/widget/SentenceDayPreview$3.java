/*
 * Handles the server reply to the like request from SentenceDayPreview.onVoteClick(). Only a
 * non-empty JSON body whose errno is 0 marks the vote button as selected, and after that
 * onVoteClick ignores further taps. Failures and parse errors leave the button as it was.
 */
package com.baidu.dict.widget;

import android.text.TextUtils;

import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import org.json.JSONException;
import org.json.JSONObject;

public class SentenceDayPreview$3 extends HttpStringCallback {
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public final SentenceDayPreview preview;
  
  public SentenceDayPreview$3(SentenceDayPreview preview) {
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
        // optInt returns 0 when errno is absent, so a JSON object without errno also counts as a
        // success.
        if (json.optInt("errno") == 0)
          this.preview.mVoteTv.setSelected(true); 
      } catch (JSONException e) {
        e.printStackTrace();
      } 
    } 
  }
}

/*
 * Receives the reply to the share-count request sent from SentenceDayPreview.share(). It overrides
 * nothing, so HttpStringCallback handles replies entirely.
 */
package com.baidu.dict.widget;

import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SentenceDayPreview$4 extends HttpStringCallback {
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public final SentenceDayPreview preview;
  
  public SentenceDayPreview$4(SentenceDayPreview preview) {
    this.preview = preview;
  }
}

/*
 * Runs on the UI thread, posted by SentenceDayPreview.show(Activity, ...), and builds the preview
 * overlay. It inflates the layout into the shared static field, hands it the sentence data and
 * adds it full-screen to the decor view. It then wires a click-to-dismiss listener, fills the text
 * and starts the network refresh.
 */
package com.baidu.dict.widget;

import android.app.Activity;
import android.widget.FrameLayout;

import com.baidu.dict.R;
import com.baidu.dict.data.model.FavoriteOther;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class SentenceDayPreview$1 implements Runnable {
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public final Activity activity;
  
  public final FavoriteOther favoriteOther;
  
  public SentenceDayPreview$1(Activity activity, FavoriteOther favoriteOther) {
    this.activity = activity;
    this.favoriteOther = favoriteOther;
  }
  
  @Override
  public void run() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      // The cast requires the layout root to be a SentenceDayPreview. Because the inflate has no
      // parent, the layout params are supplied at addView below.
      SentenceDayPreview.mSentenceDayPreview = (SentenceDayPreview)this.activity.getLayoutInflater().inflate(R.layout.layout_sentence_day_preview, null);
      SentenceDayPreview.mSentenceDayPreview.setData(this.favoriteOther);
      FrameLayout frameLayout = (FrameLayout)this.activity.getWindow().getDecorView();
      frameLayout.addView(SentenceDayPreview.mSentenceDayPreview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      SentenceDayPreview.mSentenceDayPreview.setOnClickListener(new SentenceDayPreview$1$1(this, frameLayout));
      // This call must come after setData: both show and loadSentenceInfo return early while the
      // data is null.
      SentenceDayPreview.mSentenceDayPreview.show();
      SentenceDayPreview.mSentenceDayPreview.loadSentenceInfo();
    } 
  }
}

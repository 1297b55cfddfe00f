/*
 * Handles the result of the favorite request started by SentenceDayPreview.favorite(). On success
 * it flips the favorite state in both the model and the button, then notifies the static listener.
 * On failure it does nothing.
 */
package com.baidu.dict.widget;

import com.baidu.dict.data.model.ChineseWord;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SentenceDayPreview$2 implements ChineseWord.OnOperateVocab {
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public final SentenceDayPreview preview;
  
  public SentenceDayPreview$2(SentenceDayPreview preview) {
    this.preview = preview;
  }
  
  @Override
  public void onFaild() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      return;
    } 
  }
  
  @Override
  public void onSuccess() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
      // The toggle reads the button's selected state, not vocab_tag. For example, a selected
      // button becomes unselected and vocab_tag is set to 0.
      if (this.preview.mFavoriteTv.isSelected()) {
        this.preview.mFavoriteOther.vocab_tag = 0;
        this.preview.mFavoriteTv.setSelected(false);
      } else {
        this.preview.mFavoriteOther.vocab_tag = 1;
        this.preview.mFavoriteTv.setSelected(true);
      } 
      if (SentenceDayPreview.mListener != null)
        SentenceDayPreview.mListener.onFavorite(); 
    } 
  }
}

/*
 * Looks up both TextViews by id in the given view and assigns them to the package-visible fields
 * of PoemMeansContrastPView. unbind nulls them, and it may run only once.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class PoemMeansContrastPView_ViewBinding implements Unbinder {
  private PoemMeansContrastPView target;

  public PoemMeansContrastPView_ViewBinding(PoemMeansContrastPView target) {
    // Uses the target itself as the root view in which the ids are searched.
    this(target, target);
  }

  public PoemMeansContrastPView_ViewBinding(PoemMeansContrastPView target, View source) {
    this.target = target;

    target.mPoemBodyTv = Utils.findRequiredViewAsType(source, R.id.poem_body_tv, "field 'mPoemBodyTv'", TextView.class);
    target.mPoemMeanTv = Utils.findRequiredViewAsType(source, R.id.poem_mean_tv, "field 'mPoemMeanTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PoemMeansContrastPView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoemBodyTv = null;
    target.mPoemMeanTv = null;
  }
}

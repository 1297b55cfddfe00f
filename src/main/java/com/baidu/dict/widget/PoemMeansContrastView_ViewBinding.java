/*
 * Connects PoemMeansContrastView's two view fields to the views with ids content_tv and
 * content_contrast_layout, and fails if either is absent or of the wrong type. The single-argument
 * constructor searches the view itself. unbind nulls both fields and may run only once, since a
 * second call throws.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class PoemMeansContrastView_ViewBinding implements Unbinder {
  public PoemMeansContrastView target;

  public PoemMeansContrastView_ViewBinding(PoemMeansContrastView target) {
    this(target, target);
  }

  public PoemMeansContrastView_ViewBinding(PoemMeansContrastView target, View source) {
    this.target = target;

    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mContentContrastLayout = Utils.findRequiredViewAsType(source, R.id.content_contrast_layout, "field 'mContentContrastLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PoemMeansContrastView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.mContentTv = null;
    target.mContentContrastLayout = null;
  }
}

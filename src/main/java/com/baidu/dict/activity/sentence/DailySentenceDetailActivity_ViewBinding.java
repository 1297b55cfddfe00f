/*
 * Fills the activity's five view fields from a root view and clears them on unbind. The
 * one-argument constructor uses the window decor view, so it must run after setContentView.
 */
package com.baidu.dict.activity.sentence;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class DailySentenceDetailActivity_ViewBinding implements Unbinder {
  public DailySentenceDetailActivity target;

  public DailySentenceDetailActivity_ViewBinding(DailySentenceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailySentenceDetailActivity_ViewBinding(DailySentenceDetailActivity target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a wrong view type throws instead of leaving the
    // field null.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorView'", TextView.class);
    target.mBodyView = Utils.findRequiredView(source, R.id.layout_body, "field 'mBodyView'");
    target.mDayView = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDayView'", TextView.class);
    target.mLogoView = Utils.findRequiredView(source, R.id.layout_logo, "field 'mLogoView'");
  }

  @Override
  public void unbind() {
    DailySentenceDetailActivity target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mAuthorView = null;
    target.mBodyView = null;
    target.mDayView = null;
    target.mLogoView = null;
  }
}

/*
 * Assigns SentenceMultiFragment's sentence layout, list and error-page fields from views under a
 * root view and releases them in unbind.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SentenceMultiFragment_ViewBinding implements Unbinder {
  public SentenceMultiFragment target;

  /**
   * Construction fails with an exception if any of the six IDs is missing from source or a typed
   * view does not match its expected class.
   */
  public SentenceMultiFragment_ViewBinding(SentenceMultiFragment target, View source) {
    this.target = target;

    target.mSentenceLayoutView = Utils.findRequiredView(source, R.id.layout_sentence, "field 'mSentenceLayoutView'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_sentence, "field 'mListView'", PullToRefreshListView.class);
    target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
    target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
    target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding forgets its target before nulling the fields, so unbind works once and throws on
    // any repeat call.
    SentenceMultiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSentenceLayoutView = null;
    target.mListView = null;
    target.mErrorPageView = null;
    target.mErrorInfoView = null;
    target.mErrorImageView = null;
    target.mErrorProcessView = null;
  }
}

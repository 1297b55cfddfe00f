/*
 * Fills the fragment's seven view fields from the inflated layout by resource id, checking the
 * type where the field needs a specific widget class. Each lookup uses ButterKnife's required-view
 * helpers, which throw if the id is missing from the layout. unbind reverses this by nulling the
 * same fields.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class WordTermItemFragment_ViewBinding implements Unbinder {
  public WordTermItemFragment target;

  public WordTermItemFragment_ViewBinding(WordTermItemFragment target, View source) {
    this.target = target;

    target.mWordsLayoutView = Utils.findRequiredView(source, R.id.layout_words, "field 'mWordsLayoutView'");
    target.mWordListView = Utils.findRequiredViewAsType(source, R.id.lv_words, "field 'mWordListView'", ListView.class);
    target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
    target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
    target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
    target.mSearchTipInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_search_tip_info, "field 'mSearchTipInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WordTermItemFragment target = this.target;
    // Clearing target before nulling the fields makes any second call to unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordsLayoutView = null;
    target.mWordListView = null;
    target.mErrorPageView = null;
    target.mErrorInfoView = null;
    target.mErrorImageView = null;
    target.mErrorProcessView = null;
    target.mSearchTipInfoTv = null;
  }
}

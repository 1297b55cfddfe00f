package com.baidu.dict.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

/**
 * Binds the views of a riddle row (lv_item_riddle_multi) to RiddleMultiFragment.SentenceAdapter.ViewHolder, as ButterKnife's processor generates it.
 */
public class RiddleMultiFragment$SentenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiddleMultiFragment.SentenceAdapter.ViewHolder target;

  public RiddleMultiFragment$SentenceAdapter$ViewHolder_ViewBinding(RiddleMultiFragment.SentenceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIdView = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mIdView'", TextView.class);
    target.mSentenceView = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'mSentenceView'", TextView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mAnswer'", TextView.class);
    target.mExplanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'mExplanation'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    RiddleMultiFragment.SentenceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdView = null;
    target.mSentenceView = null;
    target.mAnswer = null;
    target.mExplanation = null;
    target.mDivider = null;
  }
}

/*
 * Looks up the four views of one answer row by id and stores them in the holder's fields.
 * findRequiredView fails when an id is absent from the row layout. unbind clears the fields and
 * the target, so it works once, and a repeated call throws IllegalStateException.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class OpenqaResultFragment$MultResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OpenqaResultFragment.MultResultAdapter.ViewHolder target;

  public OpenqaResultFragment$MultResultAdapter$ViewHolder_ViewBinding(OpenqaResultFragment.MultResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTagView = Utils.findRequiredView(source, R.id.layout_tag, "field 'mTagView'");
    // findRequiredViewAsType also checks that the found view can be cast to TextView.
    target.mAnswerView = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mAnswerView'", TextView.class);
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTagTextView'", TextView.class);
    target.mScoreView = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScoreView'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenqaResultFragment.MultResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagView = null;
    target.mAnswerView = null;
    target.mTagTextView = null;
    target.mScoreView = null;
  }
}

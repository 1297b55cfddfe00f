/*
 * Binds the question text view and the answer list view from the fragment's layout, requiring both
 * ids with TextView and ListView types. unbind clears them and throws IllegalStateException if
 * called a second time.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class OpenqaResultFragment_ViewBinding implements Unbinder {
  public OpenqaResultFragment target;

  public OpenqaResultFragment_ViewBinding(OpenqaResultFragment target, View source) {
    this.target = target;

    target.mQuestionView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_answer, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    OpenqaResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionView = null;
    target.mListView = null;
  }
}

/*
 * Connects PoemMultResultFragment's list field to the pome_result_list view under a root view and
 * detaches it again. The constructor throws if that view is missing or of another type, and unbind
 * may run only once.
 */
package com.baidu.dict.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PoemMultResultFragment_ViewBinding implements Unbinder {
  public PoemMultResultFragment target;

  public PoemMultResultFragment_ViewBinding(PoemMultResultFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.pome_result_list, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    PoemMultResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}

/*
 * Wires the four text views of a SearchSugAdpter.ViewHolder to the children of one list row and
 * later releases them. The constructor looks up each view by resource id and fails with a message
 * naming the field if a view is missing or is not a TextView. unbind nulls the holder's fields and
 * may run only once.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class SearchSugAdpter$ViewHolder_ViewBinding implements Unbinder {
  public SearchSugAdpter.ViewHolder target;

  public SearchSugAdpter$ViewHolder_ViewBinding(SearchSugAdpter.ViewHolder target, View source) {
    this.target = target;

    target.resultNameTv = Utils.findRequiredViewAsType(source, R.id.result_name_tv, "field \'resultNameTv\'", TextView.class);
    // rightTv is the kind label, so it is bound to the type id rather than an id matching its own
    // name.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.result_type_tv, "field \'rightTv\'", TextView.class);
    target.definitionTv = Utils.findRequiredViewAsType(source, R.id.result_definition_tv, "field \'definitionTv\'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.result_poem_author, "field \'authorTv\'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchSugAdpter.ViewHolder target = this.target;
    if (target == null) {
      // The first unbind nulls target, so any later call lands here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.resultNameTv = null;
    target.rightTv = null;
    target.definitionTv = null;
    target.authorTv = null;
  }
}

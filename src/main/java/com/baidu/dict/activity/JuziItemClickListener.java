/*
 * Passes debounced clicks on its tab to NotebookOtherActivity.onJuziItemClick; the creating
 * binding is kept in a field but never read here.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class JuziItemClickListener extends DebouncingOnClickListener {
  public final com.baidu.dict.activity.NotebookOtherActivity_ViewBinding binding;

  public final com.baidu.dict.activity.NotebookOtherActivity target;

  public JuziItemClickListener(com.baidu.dict.activity.NotebookOtherActivity_ViewBinding binding, com.baidu.dict.activity.NotebookOtherActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Only invoked once the inherited onClick has found the shared debounce clear.
    target.onJuziItemClick();
  }
}

package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click that gets through DebouncingOnClickListener's debounce to the activity's
 * onBackClick, which finishes it; it keeps the binding and target it was created with.
 */
public class JzVideoPlayerActivity_ViewBinding$1 extends DebouncingOnClickListener {
  public final JzVideoPlayerActivity_ViewBinding binding;
  public final JzVideoPlayerActivity target;

  public JzVideoPlayerActivity_ViewBinding$1(JzVideoPlayerActivity_ViewBinding binding, JzVideoPlayerActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onBackClick();
  }
}

/*
 * Click listener for the back navigation area that forwards to LogoutActivity.onBack, which
 * finishes the activity and so sets its result; as a DebouncingOnClickListener it ignores clicks
 * that come in quick succession.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class NavBackClickListener extends DebouncingOnClickListener {
  public final LogoutActivity_ViewBinding binding;

  public final LogoutActivity target;

  public NavBackClickListener(LogoutActivity_ViewBinding binding, LogoutActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    target.onBack();
  }
}

/*
 * Click listener for the logout button that forwards to LogoutActivity.onLogoutClick, which opens
 * the confirmation dialog; as a DebouncingOnClickListener it ignores clicks that come in quick
 * succession.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class LogoutClickListener extends DebouncingOnClickListener {
  public final LogoutActivity_ViewBinding binding;

  public final LogoutActivity target;

  public LogoutClickListener(LogoutActivity_ViewBinding binding, LogoutActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    target.onLogoutClick();
  }
}

/*
 * Connects LogoutActivity's annotated fields and click methods to views found under a source view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as the
 * source. Each required lookup carries a text naming the field and method it serves, which is used
 * in the error raised when the view is missing. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  public LogoutActivity target;

  public View navBackView;

  public View logoutView;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'mNavBackView' and method 'onBack'");
    target.mNavBackView = view;
    // The view is kept here so that unbind can remove its listener after the target's fields have
    // been nulled.
    navBackView = view;
    view.setOnClickListener(new NavBackClickListener(this, target));
    target.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleView'", TextView.class);
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.tv_account_value, "field 'mAccountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mLogoutView' and method 'onLogoutClick'");
    target.mLogoutView = view;
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavBackView = null;
    target.mNavTitleView = null;
    target.mAccountView = null;
    target.mLogoutView = null;

    // Clearing the listeners drops the click objects, which hold references to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}

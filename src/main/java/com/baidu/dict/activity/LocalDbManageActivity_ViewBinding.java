/*
 * Binds LocalDbManageActivity's fields to views found by id under a source view. It fails with the
 * given field description if a required view is missing or has the wrong type, and it wires the
 * back layout's click to onBackClick. unbind undoes this once: it clears every bound field and the
 * click listener, and a second call throws because target is already null.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class LocalDbManageActivity_ViewBinding implements Unbinder {
  public LocalDbManageActivity target;

  public View navBackView;

  public LocalDbManageActivity_ViewBinding(LocalDbManageActivity target) {
    // The one-argument form uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public LocalDbManageActivity_ViewBinding(final LocalDbManageActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'titleTv'", TextView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.offline_package_list_layout, "field 'mListLayout'", LinearLayout.class);
    target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
    target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
    target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
    target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
    // Kept so that unbind can remove the listener set on this view.
    navBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocalDbManageActivity target = this.target;
    // target is nulled right after this check, which makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mListLayout = null;
    target.mErrorPageView = null;
    target.mErrorInfoView = null;
    target.mErrorImageView = null;
    target.mErrorProcessView = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the view reference.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}

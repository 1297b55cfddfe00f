/*
 * Binds the player activity's views from a root view: the player view, the title text, and the
 * back layout, whose click calls onBackClick through a debounced listener. unbind clears those
 * three fields, removes the back listener, and throws if called a second time.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExoPlayerActivity_ViewBinding implements Unbinder {
  private ExoPlayerActivity target;

  /**
   * Keeps the back view after target.back is nulled, so unbind can still detach its listener.
   */
  private View view7f090235;

  public ExoPlayerActivity_ViewBinding(ExoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExoPlayerActivity_ViewBinding(final ExoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.exoView, "field 'mPlayerView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'back' and method 'onBackClick'");
    // castView checks that the view looked up once for both the field and the click is a
    // RelativeLayout, and throws otherwise.
    target.back = Utils.castView(view, R.id.layout_nav_back, "field 'back'", RelativeLayout.class);
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerView = null;
    target.back = null;
    target.mTitle = null;

    view7f090235.setOnClickListener(null);
    view7f090235 = null;
  }
}

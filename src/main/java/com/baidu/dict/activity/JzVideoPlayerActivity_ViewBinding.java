/*
 * Connects JzVideoPlayerActivity to its layout. The constructor fills mVideoPlayerView and
 * attaches the back click listener, and unbind later clears both. A second call to unbind throws
 * IllegalStateException, because the first call sets target to null.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class JzVideoPlayerActivity_ViewBinding implements Unbinder {
  public JzVideoPlayerActivity target;

  public View navBackView;

  public JzVideoPlayerActivity_ViewBinding(JzVideoPlayerActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public JzVideoPlayerActivity_ViewBinding(final JzVideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
    navBackView = view;
    view.setOnClickListener(new JzVideoPlayerActivity_ViewBinding$1(this, target));
  }

  @Override
  public void unbind() {
    JzVideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayerView = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}

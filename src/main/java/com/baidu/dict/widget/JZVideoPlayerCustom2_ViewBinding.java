/*
 * Fills the five view fields of JZVideoPlayerCustom2 by id lookups in a source view, and clears
 * them again on unbind. The one-argument constructor uses the player itself as the source. Each
 * lookup is required, so a missing id fails binding, and the quoted field name identifies which
 * one.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class JZVideoPlayerCustom2_ViewBinding implements Unbinder {
  public JZVideoPlayerCustom2 target;

  public JZVideoPlayerCustom2_ViewBinding(JZVideoPlayerCustom2 target) {
    this(target, target);
  }

  public JZVideoPlayerCustom2_ViewBinding(JZVideoPlayerCustom2 target, View source) {
    this.target = target;

    target.mVideoInfoView = Utils.findRequiredView(source, R.id.layout_video_info, "field 'mVideoInfoView'");
    // The AsType variant also checks that the found view is a TextView.
    target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mVideoTitle'", TextView.class);
    target.mPlayNumberView = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'mPlayNumberView'", TextView.class);
    target.mDurationView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mDurationView'", TextView.class);
    target.mTopView = Utils.findRequiredView(source, R.id.layout_top, "field 'mTopView'");
  }

  @Override
  public void unbind() {
    JZVideoPlayerCustom2 target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoInfoView = null;
    target.mVideoTitle = null;
    target.mPlayNumberView = null;
    target.mDurationView = null;
    target.mTopView = null;
  }
}

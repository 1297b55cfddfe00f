/*
 * Wires SettingActivity's title, comment texts and three switches into its fields, and its back
 * button to onBackClick, using Butterknife lookups in the given root view. The constructor keeps
 * the back-button view in view7f090570 so that unbind can detach its listener and null every bound
 * field. unbind may run once per binding, because a second call throws.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View view7f090570;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
    target.mBlueFilterView = Utils.findRequiredViewAsType(source, R.id.switch_blue_filter, "field 'mBlueFilterView'", Switch.class);
    target.mBluefilterCommentView = Utils.findRequiredViewAsType(source, R.id.tv_bluefilter_comment, "field 'mBluefilterCommentView'", TextView.class);
    target.mNotifyBarSearchView = Utils.findRequiredViewAsType(source, R.id.switch_notify_bar_search, "field 'mNotifyBarSearchView'", Switch.class);
    target.mPushMessageView = Utils.findRequiredViewAsType(source, R.id.switch_push_message, "field 'mPushMessageView'", Switch.class);
    target.mPushMessageCommentView = Utils.findRequiredViewAsType(source, R.id.tv_push_message_comment, "field 'mPushMessageCommentView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
    view7f090570 = view;
    // The debouncing listener drops rapid repeat clicks, so onBackClick is not run twice by one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind hit the exception above.
    this.target = null;

    target.mTitleView = null;
    target.mBlueFilterView = null;
    target.mBluefilterCommentView = null;
    target.mNotifyBarSearchView = null;
    target.mPushMessageView = null;
    target.mPushMessageCommentView = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

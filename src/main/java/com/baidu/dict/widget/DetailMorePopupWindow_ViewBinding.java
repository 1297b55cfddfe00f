/*
 * Binds the popup's rows and divider lines from an inflated layout into fields of the target, and
 * sends clicks on five rows to the target's single onClick. Each view is fetched with
 * findRequiredView, which throws if an id is missing from the layout, so binding fails as a whole
 * instead of leaving some fields null. The holder keeps its own references to the clickable rows
 * so unbind can detach their listeners after clearing the target's fields. unbind works once; a
 * second call throws.
 */
package com.baidu.dict.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class DetailMorePopupWindow_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value is what marks the bindings as already cleared.
   */
  public DetailMorePopupWindow target;

  /**
   * Held apart from the target's fields so unbind can still reach these views to remove their
   * listeners.
   */
  public View toHomeLayoutView;
  public View poemCacheLayoutView;
  public View shareLayoutView;
  public View feedbackLayoutView;
  public View settingLayoutView;

  public DetailMorePopupWindow_ViewBinding(DetailMorePopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.to_home_layout, "field 'mToHomeLayout' and method 'onClick'");
    target.mToHomeLayout = view;
    toHomeLayoutView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one is
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five rows share one handler, so the target must tell them apart from the clicked
        // view it receives.
        target.onClick(clicked);
      }
    });
    // Divider lines get a field but no listener, so unbind only nulls them.
    target.mToHomeLayoutLine = Utils.findRequiredView(source, R.id.to_home_layout_line, "field 'mToHomeLayoutLine'");
    view = Utils.findRequiredView(source, R.id.poem_cache_layout, "field 'mPoemCacheLayout' and method 'onClick'");
    target.mPoemCacheLayout = view;
    poemCacheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'mShareLayout' and method 'onClick'");
    target.mShareLayout = view;
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "field 'mFeedbackLayout' and method 'onClick'");
    target.mFeedbackLayout = view;
    feedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPoemLayoutLine = Utils.findRequiredView(source, R.id.poem_layout_line, "field 'mPoemLayoutLine'");
    target.mShareLayoutLine = Utils.findRequiredView(source, R.id.share_layout_line, "field 'mShareLayoutLine'");
    target.mSettingLayoutLine = Utils.findRequiredView(source, R.id.setting_layout_line, "field 'mSettingLayoutLine'");
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'mSettingLayout' and method 'onClick'");
    target.mSettingLayout = view;
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DetailMorePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above rejects any later call.
    this.target = null;

    target.mToHomeLayout = null;
    target.mToHomeLayoutLine = null;
    target.mPoemCacheLayout = null;
    target.mShareLayout = null;
    target.mFeedbackLayout = null;
    target.mPoemLayoutLine = null;
    target.mShareLayoutLine = null;
    target.mSettingLayoutLine = null;
    target.mSettingLayout = null;

    // Removing each listener drops the anonymous listener that holds the target, so the views no
    // longer reference the popup.
    toHomeLayoutView.setOnClickListener(null);
    toHomeLayoutView = null;
    poemCacheLayoutView.setOnClickListener(null);
    poemCacheLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    feedbackLayoutView.setOnClickListener(null);
    feedbackLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
  }
}

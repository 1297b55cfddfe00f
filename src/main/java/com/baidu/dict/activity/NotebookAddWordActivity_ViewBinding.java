/*
 * Binds the activity's layout views and click handlers to it, and later releases them. The
 * constructor finds each required view under a root view and stores it in an activity field. For
 * each clickable view it also keeps the view in its own field and attaches a debouncing listener
 * that calls a handler method on the activity. unbind() undoes this by clearing the activity
 * fields, then detaching each listener through the views kept here, so it must follow construction
 * and can run only once.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.kc.widget.viewpager.FixedViewPager;

public class NotebookAddWordActivity_ViewBinding implements Unbinder {
  public NotebookAddWordActivity target;

  /**
   * The seven view fields exist so unbind can reach each clicked view to detach its listener.
   */
  public View tabAllItemView;

  public View tabWordItemView;

  public View tabTermItemView;

  public View tabPoemItemView;

  public View sortTypeView;

  public View confirmView;

  /**
   * Unlike the other kept views, the cancel view has no matching field on the activity, so this is
   * the only reference to it.
   */
  public View cancelView;

  public NotebookAddWordActivity_ViewBinding(NotebookAddWordActivity target) {
    // The window's decor view is the root, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public NotebookAddWordActivity_ViewBinding(final NotebookAddWordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
    target.mErrorView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorView'");
    target.mViewPagerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPagerView'", FixedViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_all_item, "field 'mTabAllItemView' and method 'onAllItemClick'");
    target.mTabAllItemView = view;
    tabAllItemView = view;
    // The debouncing listener ignores further clicks that arrive before the pending one is
    // handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_word_item, "field 'mTabWordItemView' and method 'onWordItemClick'");
    target.mTabWordItemView = view;
    tabWordItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWordItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_term_item, "field 'mTabTermItemView' and method 'onTermItemClick'");
    target.mTabTermItemView = view;
    tabTermItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_poem_item, "field 'mTabPoemItemView' and method 'onPoemItemClick'");
    target.mTabPoemItemView = view;
    tabPoemItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPoemItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort_type, "field 'mSortTypeView' and method 'onSortTypeClick'");
    // The view is found as a plain View to hang the listener on, then cast to ImageView only for
    // the activity field.
    target.mSortTypeView = Utils.castView(view, R.id.iv_sort_type, "field 'mSortTypeView'", ImageView.class);
    sortTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nav_confirm, "field 'mConfirmView' and method 'onConfirmClick'");
    target.mConfirmView = view;
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    target.mConfirmTextView = Utils.findRequiredViewAsType(source, R.id.tv_nav_confirm, "field 'mConfirmTextView'", TextView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.layout_loading, "field 'mLoadingView'");
    // Only a click handler is bound here, with no activity field.
    view = Utils.findRequiredView(source, R.id.layout_nav_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotebookAddWordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mErrorView = null;
    target.mViewPagerView = null;
    target.mTabAllItemView = null;
    target.mTabWordItemView = null;
    target.mTabTermItemView = null;
    target.mTabPoemItemView = null;
    target.mSortTypeView = null;
    target.mConfirmView = null;
    target.mConfirmTextView = null;
    target.mLoadingView = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // the activity reachable.
    tabAllItemView.setOnClickListener(null);
    tabAllItemView = null;
    tabWordItemView.setOnClickListener(null);
    tabWordItemView = null;
    tabTermItemView.setOnClickListener(null);
    tabTermItemView = null;
    tabPoemItemView.setOnClickListener(null);
    tabPoemItemView = null;
    sortTypeView.setOnClickListener(null);
    sortTypeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

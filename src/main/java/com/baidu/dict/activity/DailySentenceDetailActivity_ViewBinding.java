/*
 * Looks up the daily-sentence detail views inside a root view, stores them in the activity's
 * fields, and wires six click handlers that forward to the activity's on...Click methods. Every
 * lookup is required and fails when its id is missing from the root, so the constructor must run
 * after the activity's layout is set. The six view fields keep the clicked views so that unbind
 * can detach their listeners. unbind clears the activity's fields and can run only once per
 * binder.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class DailySentenceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DailySentenceDetailActivity target;

  /**
   * Holds the view that is also stored as mMoreView, kept here so unbind can still remove its
   * listener after the activity field is nulled; the five fields below do the same for the other
   * clickable views.
   */
  private View view7f09023a;

  private View view7f09020f;

  private View view7f090235;

  private View view7f090217;

  private View view7f09022b;

  private View view7f090258;

  /**
   * Uses the window's decor view as the search root, so the activity must have called
   * setContentView before this runs.
   */
  public DailySentenceDetailActivity_ViewBinding(DailySentenceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailySentenceDetailActivity_ViewBinding(final DailySentenceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws when the id is absent under source, and the quoted text
    // names the field or method in that error.
    target.mPannelView = Utils.findRequiredView(source, R.id.layout_pannel, "field 'mPannelView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
    // One lookup serves both the mMoreView field and the more-button click, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.layout_nav_right, "field 'mMoreView' and method 'onMoreClick'");
    target.mMoreView = view;
    view7f09023a = view;
    // DebouncingOnClickListener drops any debounced click that arrives before the main thread has
    // run the re-enable step posted by the previous one, so a fast double tap calls onMoreClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    target.mMoreTextView = Utils.findRequiredViewAsType(source, R.id.nav_right_tv, "field 'mMoreTextView'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorView'", TextView.class);
    target.mBottomBarView = Utils.findRequiredView(source, R.id.layout_bottom_bar, "field 'mBottomBarView'");
    view = Utils.findRequiredView(source, R.id.layout_body, "field 'mBodyView' and method 'onBodyClick'");
    target.mBodyView = view;
    view7f09020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBodyClick();
      }
    });
    target.mCollectView = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mCollectView'", TextView.class);
    target.mLikeView = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mLikeView'", TextView.class);
    target.mCityView = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mCityView'", TextView.class);
    target.mWeekView = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mWeekView'", TextView.class);
    target.mDayView = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDayView'", TextView.class);
    target.mMonthView = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonthView'", TextView.class);
    target.mYearView = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mYearView'", TextView.class);
    target.mTemperatureView = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTemperatureView'", TextView.class);
    target.mWeatherView = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'mWeatherView'", ImageView.class);
    target.mCoverImageView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverImageView'", ImageView.class);
    target.mCoverTextView = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'mCoverTextView'", TextView.class);
    target.mLogoView = Utils.findRequiredView(source, R.id.layout_logo, "field 'mLogoView'");
    // The back control gets a listener but no field, so the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_collect, "method 'onCollectClick'");
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_like, "method 'onLikeClick'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onShareClick'");
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind call throw
    // instead of clearing twice.
    DailySentenceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.mPannelView = null;
    target.mTitleView = null;
    target.mMoreView = null;
    target.mMoreTextView = null;
    target.mContentView = null;
    target.mAuthorView = null;
    target.mBottomBarView = null;
    target.mBodyView = null;
    target.mCollectView = null;
    target.mLikeView = null;
    target.mCityView = null;
    target.mWeekView = null;
    target.mDayView = null;
    target.mMonthView = null;
    target.mYearView = null;
    target.mTemperatureView = null;
    target.mWeatherView = null;
    target.mCoverImageView = null;
    target.mCoverTextView = null;
    target.mLogoView = null;

    // Each listener captured the activity as the final target, so removing them drops the views'
    // path back to the activity.
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
  }
}

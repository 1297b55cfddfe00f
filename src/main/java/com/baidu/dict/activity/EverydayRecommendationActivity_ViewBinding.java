/*
 * Binds views from the activity's layout into its fields, sends clicks on the back navigation view
 * to the activity's onClick, and clears all of it again on unbind. Both constructors reach
 * initBindings, which looks up six required views by id and stores them on target. unbind must run
 * once per binding, because a second call finds target null and throws. Every entry point first
 * offers the call to the static $ic interceptor, and when the interceptor claims it, the local
 * body is skipped.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EverydayRecommendationActivity_ViewBinding implements Unbinder {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public EverydayRecommendationActivity target;

  /**
   * Kept so that unbind can detach the click listener; only initBindings sets it.
   */
  public View viewTvNavBack;

  public EverydayRecommendationActivity_ViewBinding(EverydayRecommendationActivity target) {
    initFromActivity(target);
  }

  /**
   * Uses the activity's window decor view as the search root, so the activity's content view must
   * already be set.
   */
  private void initFromActivity(EverydayRecommendationActivity target) {
    if ($ic != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[] {target};
      $ic.invokeUnInit(65536, context);
      int flag = context.flag;
      // Bit 1 of the flag means the interceptor takes over construction: bindings run with its
      // replacement arguments from callArgs, then its init body runs and the default path is
      // skipped.
      if ((flag & 1) != 0) {
        int i = flag & 2;
        Object[] callArgs = context.callArgs;
        initBindings((EverydayRecommendationActivity) callArgs[0], (View) callArgs[1]);
        context.thisArg = this;
        $ic.invokeInitBody(65536, context);
        return;
      }
    }
    initBindings(target, target.getWindow().getDecorView());
  }

  public EverydayRecommendationActivity_ViewBinding(EverydayRecommendationActivity target,
      View source) {
    initBindings(target, source);
  }

  private void initBindings(final EverydayRecommendationActivity target, View source) {
    if ($ic != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[] {target, source};
      $ic.invokeUnInit(65537, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        context.thisArg = this;
        $ic.invokeInitBody(65537, context);
        return;
      }
    }
    this.target = target;

    // findRequiredView throws if source has no view with that id and names the field in the
    // message, so a layout missing any of these views fails at bind time.
    target.viewErrorPage = Utils.findRequiredView(source, R.id.everyday_recommendation_view_error_page,
        "field 'viewErrorPage'");
    target.pbEverydayRecommendationLoading = Utils.findRequiredViewAsType(source,
        R.id.pb_everyday_recommendation_loading, "field 'pbEverydayRecommendationLoading'",
        ProgressBar.class);
    target.mErrorInfoView = Utils.findRequiredViewAsType(source,
        R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
    target.mErrorImageView = Utils.findRequiredViewAsType(source,
        R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
    target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'",
        TextView.class);
    target.lvEverydayRecommendationList = Utils.findRequiredViewAsType(source,
        R.id.lv_everyday_recommendation_list, "field 'lvEverydayRecommendationList'",
        PullToRefreshListView.class);
    viewTvNavBack = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onClick'");
    // The debouncing listener drops clicks that arrive in quick succession; a non-null result from
    // $ic.invokeL takes the place of the call to target.onClick.
    viewTvNavBack.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            if ($ic == null || $ic.invokeL(1048576, this, view) == null) {
              target.onClick(view);
            }
          }
        });
  }

  @Override
  public void unbind() {
    if ($ic == null || $ic.invokeV(1048576, this) == null) {
      EverydayRecommendationActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
      this.target = null;

      target.viewErrorPage = null;
      target.pbEverydayRecommendationLoading = null;
      target.mErrorInfoView = null;
      target.mErrorImageView = null;
      target.mErrorProcessView = null;
      target.lvEverydayRecommendationList = null;

      // Removing the listener drops the anonymous listener's reference to the activity.
      viewTvNavBack.setOnClickListener(null);
      viewTvNavBack = null;
    }
  }
}

/*
 * Binds a FeedItemFragment's view fields and click handlers to views found by id in a source view.
 * Three views get debounced click listeners that forward to fragment methods. The binding keeps
 * its own reference to each of those three views, since only one of them is also a fragment field,
 * so unbind can detach every listener. unbind nulls the fragment fields, removes the three
 * listeners and drops its own references. A second call throws, and a set $ic can take over either
 * step.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.GridView;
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

public class FeedItemFragment_ViewBinding implements Unbinder {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public FeedItemFragment target;

  /**
   * Kept apart from target.mGameOnlineButtonView, so the listener can still be removed after
   * unbind has nulled the fragment's field.
   */
  public View gameOnlineButtonView;

  /**
   * The title layout has no fragment field, so this is the only reference left for detaching its
   * listener.
   */
  public View layoutTitleView;

  /**
   * As with the title layout, only the click handler is bound for this view, and no fragment field
   * is set.
   */
  public View errorProcessView;

  public FeedItemFragment_ViewBinding(final FeedItemFragment target, View source) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // Hotfix runtime may take over construction entirely
      InitContext context = TitanRuntime.newInitContext();
      Object[] os = new Object[2];
      context.initArgs = os;
      os[0] = target;
      os[1] = source;
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mErrorView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorView'");
    target.mTopView = Utils.findRequiredView(source, R.id.layout_top, "field 'mTopView'");
    target.mFeedLayoutView = Utils.findRequiredView(source, R.id.layout_feed, "field 'mFeedLayoutView'");
    target.mFeedView = Utils.findRequiredViewAsType(source, R.id.lv_feed, "field 'mFeedView'", PullToRefreshListView.class);
    // The error description names both the field and the method, because this one view serves as
    // both.
    view = Utils.findRequiredView(source, R.id.iv_game, "field 'mGameOnlineButtonView' and method 'onGameButtonClick'");
    target.mGameOnlineButtonView = view;
    gameOnlineButtonView = view;
    // The listener calls the final target parameter rather than this.target, so each click reaches
    // the fragment the binding was made for.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGameButtonClick();
      }
    });
    target.mGameOnlineGridView = Utils.findRequiredViewAsType(source, R.id.gv_game_online, "field 'mGameOnlineGridView'", GridView.class);
    // Only a click method is bound here, so the found view is stored in the binding alone.
    view = Utils.findRequiredView(source, R.id.layout_title, "method 'onTitleClick'");
    layoutTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error_process, "method 'onErrorProcessClick'");
    errorProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onErrorProcessClick();
      }
    });
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    // A non-null result from the interceptor means it handled unbind, and the body below is
    // skipped.
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      FeedItemFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mTitleTextView = null;
      target.mErrorView = null;
      target.mTopView = null;
      target.mFeedLayoutView = null;
      target.mFeedView = null;
      target.mGameOnlineButtonView = null;
      target.mGameOnlineGridView = null;

      // Listeners are removed through the binding's own references, so later clicks no longer call
      // into the unbound fragment.
      gameOnlineButtonView.setOnClickListener(null);
      gameOnlineButtonView = null;
      layoutTitleView.setOnClickListener(null);
      layoutTitleView = null;
      errorProcessView.setOnClickListener(null);
      errorProcessView = null;
      return;
    }
  }
}

/*
 * Wires a CleanActivity to its layout in the ButterKnife style. bindViews looks up each required
 * view under a root view, stores it on the activity, and attaches debounced click listeners that
 * forward to the activity's handlers. The binding keeps its own references to the five clickable
 * views so that unbind can detach their listeners later. Each method first checks the static $ic
 * hook, which can take over the method or skip its normal body. Create one binding per activity,
 * then call unbind once when the views are no longer needed.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class CleanActivity_ViewBinding implements Unbinder {
  /**
   * Static hook checked at the start of each method; while it is null, the plain code path runs.
   */
  public static Interceptable $ic;

  /**
   * Activity that receives the views; it also marks the binding as live, since unbind clears it
   * and refuses a second call.
   */
  public CleanActivity target;

  /**
   * This field, the next three and backView are kept so unbind can remove their click listeners;
   * backView is the only one not also stored on the activity.
   */
  public View searchHistoryView;

  public View strokeOrderView;

  public View voiceReadView;

  public View otherView;

  public View backView;

  public transient FieldHolder $fh;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public CleanActivity_ViewBinding(CleanActivity target) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext =
          TitanRuntime.newInitContext();
      Object[] objArr = {target};
      newInitContext.initArgs = objArr;
      interceptable.invokeUnInit(65536, newInitContext);
      // When the hook sets bit 1 of the flag, it supplies both the activity and the root view in
      // callArgs. Binding then uses those, the hook's init body runs, and the default decor-view
      // binding is skipped.
      if ((newInitContext.flag & 1) != 0) {
        bindViews((CleanActivity) newInitContext.callArgs[0], (View) newInitContext.callArgs[1]);
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65536, newInitContext);
        return;
      }
    }
    bindViews(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, for example an inflated layout rather than the activity
   * window.
   */
  public CleanActivity_ViewBinding(CleanActivity target, View source) {
    bindViews(target, source);
  }

  /**
   * A missing id or a view of the wrong type makes the lookup fail with the quoted description
   * naming the field or method, so layout ids and this code must stay in step.
   */
  private void bindViews(final CleanActivity target, View source) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext =
          TitanRuntime.newInitContext();
      Object[] objArr = {target, source};
      newInitContext.initArgs = objArr;
      interceptable.invokeUnInit(65537, newInitContext);
      if ((newInitContext.flag & 1) != 0) {
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65537, newInitContext);
        return;
      }
    }
    // Set before the lookups so unbind can tell that the binding is live.
    this.target = target;

    target.titleTv =
        Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'titleTv'",
            TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_search_history, "field 'mSearchHistoryView' and method 'onSearchHistoryClick'");
    target.mSearchHistoryView = view;
    searchHistoryView = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick tap sequence reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static Interceptable $ic;

      @Override
      public void doClick(View v) {
        Interceptable interceptable = $ic;
        // A non-null hook result replaces the call to the activity's handler; the other listeners
        // below follow the same rule.
        if (interceptable != null && interceptable.invokeL(1048576, this, v) != null) {
            return;
        }
        target.onSearchHistoryClick();
      }

      public transient FieldHolder $fh;

    });
    target.mSearchHistorySizeView =
        Utils.findRequiredViewAsType(source, R.id.tv_search_history_size, "field 'mSearchHistorySizeView'",
            TextView.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.layout_stroke_order, "field 'mStrokeOrderView' and method 'onStrokeOrderClick'");
    target.mStrokeOrderView = view2;
    strokeOrderView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public static Interceptable $ic;

      @Override
      public void doClick(View v) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, v) != null) {
            return;
        }
        target.onStrokeOrderClick();
      }

      public transient FieldHolder $fh;

    });
    target.mStrokeOrderSizeView =
        Utils.findRequiredViewAsType(source, R.id.tv_stroke_order_size, "field 'mStrokeOrderSizeView'",
            TextView.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.layout_voice_read, "field 'mVoiceReadView' and method 'onVoiceReadClick'");
    target.mVoiceReadView = view3;
    voiceReadView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      public static Interceptable $ic;

      @Override
      public void doClick(View v) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, v) != null) {
            return;
        }
        target.onVoiceReadClick();
      }

      public transient FieldHolder $fh;

    });
    target.mVoiceReadSizeView =
        Utils.findRequiredViewAsType(source, R.id.tv_voice_read_size, "field 'mVoiceReadSizeView'",
            TextView.class);
    View view4;
    view4 = Utils.findRequiredView(source, R.id.layout_other, "field 'mOtherView' and method 'onOtherClick'");
    target.mOtherView = view4;
    otherView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      public static Interceptable $ic;

      @Override
      public void doClick(View v) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, v) != null) {
            return;
        }
        target.onOtherClick();
      }

      public transient FieldHolder $fh;

    });
    target.mOtherSizeView =
        Utils.findRequiredViewAsType(source, R.id.tv_other_size, "field 'mOtherSizeView'",
            TextView.class);
    // These containers get no listener, so unbind only nulls them on the activity.
    target.mLoadingView = Utils.findRequiredView(source, R.id.layout_loading, "field 'mLoadingView'");
    target.mMainview = Utils.findRequiredView(source, R.id.layout_main, "field 'mMainview'");
    View view5;
    // Only the click handler is bound here and no activity field is set, so backView is the sole
    // reference used to detach the listener.
    view5 = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
    backView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      public static Interceptable $ic;

      @Override
      public void doClick(View v) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, v) != null) {
            return;
        }
        target.onBackClick();
      }

      public transient FieldHolder $fh;

    });
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
        return;
    }
    CleanActivity target = this.target;
    // Calling unbind a second time throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds views after unbinding.
    target.titleTv = null;
    target.mSearchHistoryView = null;
    target.mSearchHistorySizeView = null;
    target.mStrokeOrderView = null;
    target.mStrokeOrderSizeView = null;
    target.mVoiceReadView = null;
    target.mVoiceReadSizeView = null;
    target.mOtherView = null;
    target.mOtherSizeView = null;
    target.mLoadingView = null;
    target.mMainview = null;

    // Each anonymous listener captures target, so detaching them is what stops the views from
    // keeping the activity reachable.
    searchHistoryView.setOnClickListener(null);
    searchHistoryView = null;
    strokeOrderView.setOnClickListener(null);
    strokeOrderView = null;
    voiceReadView.setOnClickListener(null);
    voiceReadView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

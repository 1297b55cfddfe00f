/*
 * Wires a StrokeFilterActivity to its layout. bindViews looks up six required views under a source
 * view and stores them on the activity. It also attaches debounced click listeners that call
 * onBack and selectStrokeCount. The one-argument constructor uses the activity's decor view as the
 * source, while the two-argument one accepts any view. unbind reverses this work by nulling the
 * activity's fields and removing both listeners, and it may succeed only once per binding. Each
 * method first consults the static $ic interceptor, and skips its own body when the interceptor
 * handles the call.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class StrokeFilterActivity_ViewBinding implements Unbinder {
  /**
   * Static interceptor shared by every instance; while it is null, each method runs its own body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Activity these bindings were written into; set to null by unbind, which is how a second unbind
   * is detected.
   */
  public StrokeFilterActivity target;
  /**
   * Kept here so unbind can still reach the back view and detach its listener after the activity's
   * own field is cleared.
   */
  public View navBackView;
  public View filterValueLayoutView;

  public StrokeFilterActivity_ViewBinding(StrokeFilterActivity target) {
    bindActivity(target);
  }

  public StrokeFilterActivity_ViewBinding(StrokeFilterActivity target, View source) {
    bindViews(target, source);
  }

  // Binds against the activity's decor view unless the hotfix runtime takes over construction.
  private void bindActivity(StrokeFilterActivity target) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[]{target};
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      // When the interceptor sets bit 1 of the flag, it supplies the target and source in
      // callArgs, and binding uses those instead of the decor view.
      if ((flag & 1) != 0) {
        int i = flag & 2;
        Object[] callArgs = context.callArgs;
        bindViews((StrokeFilterActivity) callArgs[0], (View) callArgs[1]);
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    // The decor view is the window's root, so the ids below are searched across the whole activity
    // layout.
    bindViews(target, target.getWindow().getDecorView());
  }

  private void bindViews(final StrokeFilterActivity target, View source) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[]{target, source};
      interceptable.invokeUnInit(65537, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65537, context);
        return;
      }
    }
    // Set before the lookups; unbind reads it back and treats null as already cleared.
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, so a missing layout view
    // stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'mNavBackView' and method 'onBack'");
    target.mNavBackView = view;
    navBackView = view;
    // A DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap calls onBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    target.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleView'", TextView.class);
    target.mFilterNameView = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'mFilterNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_filter_value, "field 'mFilterValueLayoutView' and method 'selectStrokeCount'");
    target.mFilterValueLayoutView = view;
    filterValueLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectStrokeCount();
      }
    });
    target.mFilterValueView = Utils.findRequiredViewAsType(source, R.id.tv_filter_value, "field 'mFilterValueView'", TextView.class);
    // findRequiredViewAsType also checks that the found view is a PinnedSectionListView, failing
    // with the description if it is not.
    target.mFilterResultView = Utils.findRequiredViewAsType(source, R.id.lv_filter_result, "field 'mFilterResultView'", PinnedSectionListView.class);
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      StrokeFilterActivity target = this.target;
      // A second unbind finds target null and throws instead of clearing twice.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.mNavBackView = null;
      target.mNavTitleView = null;
      target.mFilterNameView = null;
      target.mFilterValueLayoutView = null;
      target.mFilterValueView = null;
      target.mFilterResultView = null;

      // Listeners are removed through the stored views because the activity's matching fields were
      // just nulled.
      navBackView.setOnClickListener(null);
      navBackView = null;
      filterValueLayoutView.setOnClickListener(null);
      filterValueLayoutView = null;
    }
  }
}

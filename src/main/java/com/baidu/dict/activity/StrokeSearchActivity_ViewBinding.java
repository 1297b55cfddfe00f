/*
 * Binds a StrokeSearchActivity to its views. Three required views are looked up under a source
 * view and stored on the activity, and the back view gets a debounced click listener that calls
 * onBack. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches a given view. unbind clears those fields and the listener, and a second call
 * throws. The static $ic interceptor can take over each method when it is set.
 */
package com.baidu.dict.activity;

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

public class StrokeSearchActivity_ViewBinding implements Unbinder {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public StrokeSearchActivity target;
  /**
   * Only the back view gets a listener, so it is the only view this binding keeps for unbind.
   */
  public View navBackView;

  public StrokeSearchActivity_ViewBinding(StrokeSearchActivity target) {
    bindActivity(target);
  }

  public StrokeSearchActivity_ViewBinding(StrokeSearchActivity target, View source) {
    bindViews(target, source);
  }

  // Binds against the activity's decor view unless the hotfix runtime takes over construction.
  private void bindActivity(StrokeSearchActivity target) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[]{target};
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        Object[] callArgs = context.callArgs;
        // With bit 1 set, the target and source come from the interceptor's callArgs instead of
        // the decor view.
        bindViews((StrokeSearchActivity) callArgs[0], (View) callArgs[1]);
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    bindViews(target, target.getWindow().getDecorView());
  }

  private void bindViews(final StrokeSearchActivity target, View source) {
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
    this.target = target;

    View view;
    // The description names both the field and onBack, so a missing id reports what depended on
    // it.
    view = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'mNavBackView' and method 'onBack'");
    target.mNavBackView = view;
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    target.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleView'", TextView.class);
    // The lookup also checks that the view is a GridView; the activity attaches its own item
    // listener later, not here.
    target.mStrokeCountView = Utils.findRequiredViewAsType(source, R.id.gv_stroke_count, "field 'mStrokeCountView'", GridView.class);
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      StrokeSearchActivity target = this.target;
      // target doubles as the bound flag, where null means unbind already ran.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.mNavBackView = null;
      target.mNavTitleView = null;
      target.mStrokeCountView = null;

      // The listener is removed through the kept view because mNavBackView on the activity is
      // already null.
      navBackView.setOnClickListener(null);
      navBackView = null;
    }
  }
}

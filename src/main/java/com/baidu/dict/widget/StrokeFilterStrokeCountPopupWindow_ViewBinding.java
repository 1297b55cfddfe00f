/*
 * Binds the popup's radical-name grid from a source view into mRadicalNameView and clears it again
 * on unbind. A second unbind throws. The constructor and unbind each let the static $ic hook take
 * over the call first.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class StrokeFilterStrokeCountPopupWindow_ViewBinding implements Unbinder {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public StrokeFilterStrokeCountPopupWindow target;

  public StrokeFilterStrokeCountPopupWindow_ViewBinding(
      StrokeFilterStrokeCountPopupWindow target, View source) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[] {target, source};
      interceptable.invokeUnInit(65536, context);
      if ((context.flag & 1) != 0) {
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    this.target = target;

    // Throws through Utils if gv_radical_name is missing under source or is not a GridView.
    target.mRadicalNameView = Utils.findRequiredViewAsType(source, R.id.gv_radical_name, "field 'mRadicalNameView'", GridView.class);
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
      return;
    }
    // A null target means unbind already ran, and the call throws instead of doing nothing.
    StrokeFilterStrokeCountPopupWindow target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRadicalNameView = null;
  }
}

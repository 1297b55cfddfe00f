/*
 * Generated-style view binding that looks up the single text view of the filter list's row holder
 * and later clears it. The constructor stores the holder and fills its field from the given row
 * view; unbind releases both and may run once per binding. An Interceptable held in $ic, when set,
 * is offered each call first and may take it over entirely.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class CateGradeFilterView$TextAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  public CateGradeFilterView.TextAdapter.ViewHolder target;

  /**
   * If an interceptor is installed and its returned flag has bit 1 set, the interceptor runs the
   * body and the method returns without binding anything. Otherwise the text view with id
   * tv_poem_filter_right is required in source and must be a TextView.
   */
  public CateGradeFilterView$TextAdapter$ViewHolder_ViewBinding(
      CateGradeFilterView.TextAdapter.ViewHolder target, View source) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      Object[] objArr = new Object[2];
      newInitContext.initArgs = objArr;
      objArr[0] = target;
      objArr[1] = source;
      interceptable.invokeUnInit(65536, newInitContext);
      int newFlag = newInitContext.flag;
      if ((newFlag & 1) != 0) {
        int i = newFlag & 2;
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65536, newInitContext);
        return;
      }
    }
    this.target = target;
    target.tvPoemFilterRight = Utils.findRequiredViewAsType(source, R.id.tv_poem_filter_right, "field 'tvPoemFilterRight'", TextView.class);
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    // The body runs when no interceptor is installed or when the interceptor's invokeV returns
    // null. A second unbind finds target already null and throws IllegalStateException.
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      CateGradeFilterView.TextAdapter.ViewHolder target2 = this.target;
      if (target2 != null) {
        this.target = null;
        target2.tvPoemFilterRight = null;
        return;
      }
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}

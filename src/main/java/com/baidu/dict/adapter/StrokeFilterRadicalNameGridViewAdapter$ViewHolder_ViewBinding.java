/*
 * Looks up the single text view of a grid cell holder by id and assigns it to the holder. unbind()
 * clears that field again and drops the holder reference, and it throws if the binding was already
 * cleared.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class StrokeFilterRadicalNameGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  public StrokeFilterRadicalNameGridViewAdapter.ViewHolder target;

  public StrokeFilterRadicalNameGridViewAdapter$ViewHolder_ViewBinding(StrokeFilterRadicalNameGridViewAdapter.ViewHolder target, View source) {
    // When $ic is set and its init step sets bit 1 of the flag, the interceptor runs the body and
    // the constructor returns early. In that case nothing is bound and target stays null.
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      newInitContext.initArgs = new Object[] { target, source };
      interceptable.invokeUnInit(65536, newInitContext);
      int flag = newInitContext.flag;
      if ((flag & 1) != 0) {
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65536, newInitContext);
        return;
      }
    }
    this.target = target;

    // Fails with an exception naming mRadicalNameView if tv_radical_name is missing under source,
    // or if it is not a TextView.
    target.mRadicalNameView = Utils.findRequiredViewAsType(source, R.id.tv_radical_name, "field 'mRadicalNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    // A non-null interceptor result means unbinding was handled by the interceptor, so nothing
    // here is cleared.
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
        return;
    }
    StrokeFilterRadicalNameGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() throw instead of clearing the field again.
    this.target = null;

    target.mRadicalNameView = null;
  }
}

/*
 * Looks up the two views of a search-history row holder by id in the given source view and assigns
 * them to the holder's fields. unbind() later sets those fields back to null. The holder is kept
 * in target so that unbind() can find it. unbind() may run only once per binding, because a second
 * call finds target null and throws.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SearchHistoryAdpter$ViewHolder_ViewBinding implements Unbinder {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  public SearchHistoryAdpter.ViewHolder target;

  public SearchHistoryAdpter$ViewHolder_ViewBinding(SearchHistoryAdpter.ViewHolder target, View source) {
    // If $ic is set and its init step sets bit 1 of the flag, the interceptor runs the constructor
    // body with this as thisArg. The constructor then returns without binding any view, and target
    // stays null.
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

    // findRequiredViewAsType finds the id under source and casts the view to the given class. If
    // the view is missing, it fails with an exception whose message names the quoted field.
    target.resultNameTv = Utils.findRequiredViewAsType(source, R.id.result_name, "field 'resultNameTv'", TextView.class);
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.result_left_iv, "field 'leftIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    // A non-null interceptor result means the call was handled there, so target and the holder's
    // fields stay as they are.
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
        return;
    }
    SearchHistoryAdpter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() call hit the exception above
    // instead of running twice.
    this.target = null;

    target.resultNameTv = null;
    target.leftIv = null;
  }
}

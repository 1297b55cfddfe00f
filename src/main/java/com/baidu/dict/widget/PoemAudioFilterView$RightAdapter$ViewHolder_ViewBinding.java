/*
 * Connects a right-list row holder to its item container and name text view. It does this by
 * looking them up in the inflated row in the constructor, and unbind clears them. Both methods
 * defer to the interceptor in $ic when it returns a result.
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

public class PoemAudioFilterView$RightAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public PoemAudioFilterView.RightAdapter.ViewHolder target;
  
  public PoemAudioFilterView$RightAdapter$ViewHolder_ViewBinding(PoemAudioFilterView.RightAdapter.ViewHolder target, View source) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext initContext = TitanRuntime.newInitContext();
      initContext.initArgs = new Object[] { target, source };
      interceptable.invokeUnInit(65536, initContext);
      int i = initContext.flag;
      if ((i & 0x1) != 0) {
        initContext.thisArg = this;
        interceptable.invokeInitBody(65536, initContext);
        return;
      } 
    } 
    this.target = target;
    // Butterknife throws if either id is absent from the row layout; the quoted text names the
    // holder field in that error.
    target.mItemView = Utils.findRequiredView(source, R.id.layout_item, "field 'mItemView'");
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
  }
  
  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048576, this) != null)
      return; 
    PoemAudioFilterView.RightAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      // Nulling target first turns a repeated unbind into the exception below.
      this.target = null;
      viewHolder.mItemView = null;
      viewHolder.mNameView = null;
      return;
    } 
    // A second unbind reaches this point, because target was already cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}

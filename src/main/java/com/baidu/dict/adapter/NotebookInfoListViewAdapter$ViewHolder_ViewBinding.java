/*
 * Finds the four row views that ViewHolder marks with @BindView and stores them in its fields, and
 * clears them again in unbind. ButterKnife.bind, called in ViewHolder's constructor, locates this
 * class by its name and builds it for the holder and its row view.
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

public class NotebookInfoListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static Interceptable $ic;

  public NotebookInfoListViewAdapter.ViewHolder target;

  public transient FieldHolder $fh;

  public NotebookInfoListViewAdapter$ViewHolder_ViewBinding(NotebookInfoListViewAdapter.ViewHolder target, View source) {
    Interceptable interceptable = $ic;
    // If the interceptor sets bit 1 of the flag, it performs the binding itself, and none of the
    // views below are looked up here.
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[]{target, source};
      interceptable.invokeUnInit(65536, context);
      if ((context.flag & 1) != 0) {
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    this.target = target;
    // findRequiredView throws if the id is missing from the row layout. The text names the field
    // in that error. The two TextView lookups also check the view's type.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mNotebookIndexView = Utils.findRequiredViewAsType(source, R.id.tv_notebook_index, "field 'mNotebookIndexView'", TextView.class);
    target.mNotebookInfoView = Utils.findRequiredViewAsType(source, R.id.tv_notebook_info, "field 'mNotebookInfoView'", TextView.class);
    target.mRightArrowView = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'mRightArrowView'");
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      NotebookInfoListViewAdapter.ViewHolder target = this.target;
      // A second unbind throws, because the first unbind clears target.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target = null;
        target.mRootView = null;
        target.mNotebookIndexView = null;
        target.mNotebookInfoView = null;
        target.mRightArrowView = null;
      }
    }
  }
}

/*
 * Binds and unbinds the three views of a notebook-list ViewHolder in the Butter Knife style: the
 * constructor finds each view by id in the row layout and stores it on the holder, and unbind
 * clears them again. The interceptor $ic, when present, can replace either body.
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

public class NotebookSelectListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static Interceptable $ic;
  public transient FieldHolder $fh;


  public NotebookSelectListViewAdapter.ViewHolder target;

  public NotebookSelectListViewAdapter$ViewHolder_ViewBinding(NotebookSelectListViewAdapter.ViewHolder target,
      View source) {
    if ($ic != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[] { target, source };
      $ic.invokeUnInit(65536, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int newFlag = flag & 2;
        context.thisArg = this;
        $ic.invokeInitBody(65536, context);
        return;
      }
    }
    this.target = target;

    // findRequiredView throws, naming the field in its message, when the id is missing from the
    // layout, so a layout change fails at bind time.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mNotebookInfoView = Utils.findRequiredViewAsType(source, R.id.tv_notebook_info, "field 'mNotebookInfoView'", TextView.class);

    target.mRightArrowView = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'mRightArrowView'", ImageView.class);

  }

  @Override
  public void unbind() {
    if ($ic == null || $ic.invokeV(1048576, this) == null) {
      NotebookSelectListViewAdapter.ViewHolder target = this.target;
      // A second unbind throws because the first one nulled target; call unbind at most once.
      if (target == null)
        throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mRootView = null;
      target.mNotebookInfoView = null;
      target.mRightArrowView = null;
    }
  }
}

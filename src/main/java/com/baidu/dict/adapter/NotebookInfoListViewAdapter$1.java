/*
 * Opens an action dialog when a notebook row is long-pressed, offering rename, delete and cancel
 * for the notebook in notebookData. Each of the three click targets gets its own listener ($1$1,
 * $1$2 and $1$3). Each of those listeners holds this listener and the dialog, so it can read the
 * notebook's id and name and close the dialog. The adapter creates one instance per bound row, and
 * only when its mNotebookGroup is 0.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.CustomDialog;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class NotebookInfoListViewAdapter$1 implements View.OnLongClickListener {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  public NotebookInfoListViewAdapter this$0;

  public NotebookInfoListViewAdapter.NotebookData notebookData;

  public NotebookInfoListViewAdapter$1(NotebookInfoListViewAdapter adapter, NotebookInfoListViewAdapter.NotebookData notebookData
      ) {
    
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[]{adapter, notebookData};
      interceptable.invokeUnInit(65536, context);
      if ((context.flag & 1) != 0) {
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    // Reached only when no interceptor took over the constructor. The child listeners read both
    // fields later, when they are tapped.
    this.this$0 = adapter;
    this.notebookData = notebookData;
  }

  @Override
  public boolean onLongClick(View paramView) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // An intercepted call returns the interceptor's boolean instead of showing the dialog.
      InterceptResult result = interceptable.invokeL(1048576, this, paramView);
      if (result != null) {
        return result.booleanValue;
      }
    }

    CustomDialog delDialog = new CustomDialog(this.this$0.mContext, R.layout.dialog_delete_notebook, R.style.CustomDialog);
    // A tap outside the dialog does not close it. Each of the three actions dismisses it.
    delDialog.setCanceledOnTouchOutside(false);
    TextView localTextView = (TextView) delDialog.findViewById(R.id.tv_delete_warning);
    // Shows which notebook the actions will apply to.
    localTextView.setText("当前的生词本：" + this.notebookData.mNotebookName);
    ViewConfig.setTextSize(localTextView, ViewConfig.TEXT_SIZE_T5);
    ViewConfig.setTextColor(localTextView, "#555555");
    LinearLayout renameLayout = (LinearLayout) delDialog.findViewById(R.id.layout_rename);
    // Passing this listener gives the rename action access to this$0 and notebookData.
    renameLayout.setOnClickListener(new NotebookInfoListViewAdapter$1$1(this, delDialog));
    localTextView = (TextView) delDialog.findViewById(R.id.tv_rename);
    ViewConfig.setTextSize(localTextView, ViewConfig.TEXT_SIZE_T4);
    ViewConfig.setTextColor(localTextView, "#17A554");
    LinearLayout deleteLayout = (LinearLayout) delDialog.findViewById(R.id.layout_delete);
    deleteLayout.setOnClickListener(new NotebookInfoListViewAdapter$1$2(this, delDialog));
    localTextView = (TextView) delDialog.findViewById(R.id.tv_rename);
    ViewConfig.setTextSize(localTextView, ViewConfig.TEXT_SIZE_T4);
    ViewConfig.setTextColor(localTextView, "#17A554");
    TextView cancelView = (TextView) delDialog.findViewById(R.id.tv_cancel);
    cancelView.setOnClickListener(new NotebookInfoListViewAdapter$1$3(this, delDialog));
    localTextView = (TextView) delDialog.findViewById(R.id.tv_rename);
    ViewConfig.setTextSize(localTextView, ViewConfig.TEXT_SIZE_T4);
    ViewConfig.setTextColor(localTextView, "#555555");
    // Returning true consumes the long press, so Android does not also deliver the row's click,
    // which would open the notebook.
    delDialog.show();
    return true;
  }
}

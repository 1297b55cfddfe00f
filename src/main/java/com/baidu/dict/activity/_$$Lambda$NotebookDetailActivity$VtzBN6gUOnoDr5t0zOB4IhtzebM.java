/*
 * Notebook-select listener that forwards each selection event from NotebookSelectListViewAdapter
 * to the held NotebookDetailActivity's initListener$0 handler.
 */
package com.baidu.dict.activity;

import com.baidu.dict.adapter.NotebookSelectListViewAdapter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NotebookDetailActivity$VtzBN6gUOnoDr5t0zOB4IhtzebM implements NotebookSelectListViewAdapter.OnNotebookSelectListListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NotebookDetailActivity f$0;

    public _$$Lambda$NotebookDetailActivity$VtzBN6gUOnoDr5t0zOB4IhtzebM(NotebookDetailActivity notebookDetailActivity) {
        this.f$0 = notebookDetailActivity;
    }

    @Override
    public final void onSelected() {
        Interceptable interceptable = $ic;
        // onSelected has no arguments, so no selection details pass through here. A non-null
        // invokeV result cancels the forward.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$initListener$0$NotebookDetailActivity();
        }
    }
}

/*
 * Pairs a WordDetailFragment with a CustomDialog. On click, it calls the fragment's
 * _lambda$showDownloadDialog$3$WordDetailFragment with that dialog and the clicked view.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.dict.widget.CustomDialog;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class WordDetailDownloadDialogListener implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WordDetailFragment f$0;
    public final CustomDialog f$1;

    public WordDetailDownloadDialogListener(WordDetailFragment wordDetailFragment, CustomDialog customDialog) {
        this.f$0 = wordDetailFragment;
        // The dialog is fixed at construction, so each click hands the fragment the same instance.
        // A null dialog is passed on unchecked.
        this.f$1 = customDialog;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$showDownloadDialog$3$WordDetailFragment(this.f$1, view);
        }
    }
}

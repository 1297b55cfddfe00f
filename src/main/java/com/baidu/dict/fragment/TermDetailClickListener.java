/*
 * Sends view clicks to f$0's _lambda$initDataFromLocalDB$0$TermDetailFragment with the clicked
 * view.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class TermDetailClickListener implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final TermDetailFragment f$0;

    public TermDetailClickListener(TermDetailFragment termDetailFragment) {
        this.f$0 = termDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // The fragment call is made when $ic is null or invokeL returns null, and is skipped
        // otherwise.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$initDataFromLocalDB$0$TermDetailFragment(view);
        }
    }
}

/*
 * Sends view clicks to f$0's _lambda$checkNetworkState$0$SentenceItemFragment, passing the clicked
 * view.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class SentenceItemClickListener implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final SentenceItemFragment f$0;

    public SentenceItemClickListener(SentenceItemFragment sentenceItemFragment) {
        this.f$0 = sentenceItemFragment;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // When $ic exists and invokeL returns non-null, the fragment method is skipped. Otherwise
        // every click reaches it.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$checkNetworkState$0$SentenceItemFragment(view);
        }
    }
}

/*
 * Captures two strings with a PoemDetailFragment. On click, it calls
 * _lambda$initVideoView$4$PoemDetailFragment with f$1, f$2 and the view, in that order.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class PoemDetailVideoClickListener implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemDetailFragment f$0;
    public final String f$1;
    public final String f$2;

    public PoemDetailVideoClickListener(PoemDetailFragment poemDetailFragment, String str, String str2) {
        this.f$0 = poemDetailFragment;
        this.f$1 = str;
        // Both strings are final, so each click reuses the pair given at construction. Swapping
        // the constructor arguments would swap them at the fragment too.
        this.f$2 = str2;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$initVideoView$4$PoemDetailFragment(this.f$1, this.f$2, view);
        }
    }
}

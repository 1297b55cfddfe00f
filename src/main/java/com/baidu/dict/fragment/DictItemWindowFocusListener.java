/*
 * Passes window focus changes on the observed view tree to DictItemFragment.onWindowFocus,
 * forwarding the gained or lost flag unchanged.
 */
package com.baidu.dict.fragment;

import android.view.ViewTreeObserver;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class DictItemWindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final DictItemFragment f$0;

    public DictItemWindowFocusListener(DictItemFragment dictItemFragment) {
        this.f$0 = dictItemFragment;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        Interceptable interceptable = $ic;
        // The boolean goes to invokeZ first. The fragment sees the change only when $ic is null or
        // that call returns null.
        if (interceptable == null || interceptable.invokeZ(1048576, this, z) == null) {
            this.f$0.onWindowFocus(z);
        }
    }
}

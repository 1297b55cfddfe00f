/*
 * Relays item clicks from an AdapterView to the DictItemFragment held in f$0, passing the adapter
 * view, row view, position and id through unchanged.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class DictItemItemClickListener implements AdapterView.OnItemClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final DictItemFragment f$0;

    public DictItemItemClickListener(DictItemFragment dictItemFragment) {
        this.f$0 = dictItemFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Interceptable interceptable = $ic;
        // A non-null $ic that returns a non-null result from invokeCommon replaces the forward.
        // The position and id are boxed so they fit its Object array.
        if (interceptable == null || interceptable.invokeCommon(1048576, this, new Object[]{adapterView, view, Integer.valueOf(i), Long.valueOf(j)}) == null) {
            this.f$0._lambda$initView$0$DictItemFragment(adapterView, view, i, j);
        }
    }
}

/*
 * Item-click listener that forwards the adapter view, clicked view, position and row id to the
 * held NewSearchActivity's initView$2 handler.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$cKRgY7_UEMWJek_WnZ8x0EhIgq8 implements AdapterView.OnItemClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$cKRgY7_UEMWJek_WnZ8x0EhIgq8(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Interceptable interceptable = $ic;
        // The primitives are boxed only for invokeCommon. For a tap on the third row, position 2
        // travels to the hook as Integer 2, while the activity gets the original i and j.
        if (interceptable == null || interceptable.invokeCommon(1048576, this, new Object[]{adapterView, view, Integer.valueOf(i), Long.valueOf(j)}) == null) {
            this.f$0._lambda$initView$2$NewSearchActivity(adapterView, view, i, j);
        }
    }
}

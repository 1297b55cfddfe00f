/*
 * Focus-change listener that forwards the view and its new focus state to the held
 * NewSearchActivity's initView$5 handler.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$ypItg3mQrr6boYaZOvwakh8hR1o implements View.OnFocusChangeListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$ypItg3mQrr6boYaZOvwakh8hR1o(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Interceptable interceptable = $ic;
        // invokeLZ carries the view and the boolean. z is true when the view has just gained focus
        // and false when it has lost it.
        if (interceptable == null || interceptable.invokeLZ(1048576, this, view, z) == null) {
            this.f$0._lambda$initView$5$NewSearchActivity(view, z);
        }
    }
}

/*
 * Observer holding one BaseFragment. Changes that the static Interceptable hook leaves unclaimed
 * trigger that fragment's _lambda$registorUIChangeLiveDataCallBack$4$BaseFragment.
 */
package com.baidu.kc.framework.base;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseFragment$heTTt5O9F1Dsu3ssYS2w_WaDVWo implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseFragment f$0;

    public _$$Lambda$BaseFragment$heTTt5O9F1Dsu3ssYS2w_WaDVWo(BaseFragment baseFragment) {
        this.f$0 = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // The argument is cast to Void, so null is the only value that gets through. The
            // fragment's method can act only on the arrival of a change, not on its content.
            this.f$0._lambda$registorUIChangeLiveDataCallBack$4$BaseFragment((Void) obj);
        }
    }
}

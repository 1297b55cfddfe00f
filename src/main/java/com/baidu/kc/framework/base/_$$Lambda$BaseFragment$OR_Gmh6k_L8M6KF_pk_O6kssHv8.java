/*
 * Observer bound to one BaseFragment. It hands each changed value, as a Map, to that fragment's
 * _lambda$registorUIChangeLiveDataCallBack$3$BaseFragment when the static Interceptable hook does
 * not claim the call.
 */
package com.baidu.kc.framework.base;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import java.util.Map;

public final class _$$Lambda$BaseFragment$OR_Gmh6k_L8M6KF_pk_O6kssHv8 implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseFragment f$0;

    public _$$Lambda$BaseFragment$OR_Gmh6k_L8M6KF_pk_O6kssHv8(BaseFragment baseFragment) {
        this.f$0 = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // The raw Map cast checks only the outer type, so the entries are not verified here. A
            // null value passes through unchanged, and a value that is not a Map throws
            // ClassCastException.
            this.f$0._lambda$registorUIChangeLiveDataCallBack$3$BaseFragment((Map) obj);
        }
    }
}

/*
 * androidx Observer bound to one BaseFragment. Each change the static Interceptable hook does not
 * claim is forwarded to that fragment's _lambda$registorUIChangeLiveDataCallBack$1$BaseFragment.
 */
package com.baidu.kc.framework.base;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseFragment$1MxK4rPVIdzAzyOS629xtjGSSII implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseFragment f$0;

    public _$$Lambda$BaseFragment$1MxK4rPVIdzAzyOS629xtjGSSII(BaseFragment baseFragment) {
        this.f$0 = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // Only null can be cast to Void, so the fragment always receives null. Any non-null
            // emitted value throws ClassCastException here.
            this.f$0._lambda$registorUIChangeLiveDataCallBack$1$BaseFragment((Void) obj);
        }
    }
}

/*
 * Observer that relays changes to the BaseFragment given at construction. It calls that fragment's
 * _lambda$registorUIChangeLiveDataCallBack$5$BaseFragment unless the static Interceptable hook's
 * invokeL returns non-null.
 */
package com.baidu.kc.framework.base;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseFragment$FuqXMkLjKzk3MbH0VycQ_Ta_VjQ implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseFragment f$0;

    public _$$Lambda$BaseFragment$FuqXMkLjKzk3MbH0VycQ_Ta_VjQ(BaseFragment baseFragment) {
        this.f$0 = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // The value works only as a signal. The Void cast lets through nothing but null, and
            // any other object throws ClassCastException before the fragment is reached.
            this.f$0._lambda$registorUIChangeLiveDataCallBack$5$BaseFragment((Void) obj);
        }
    }
}

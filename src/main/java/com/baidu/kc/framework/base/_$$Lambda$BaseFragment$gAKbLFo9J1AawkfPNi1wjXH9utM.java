/*
 * Observer tied to one BaseFragment. It forwards changed values, as a String, to that fragment's
 * _lambda$registorUIChangeLiveDataCallBack$2$BaseFragment unless the static Interceptable hook's
 * invokeL returns non-null.
 */
package com.baidu.kc.framework.base;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseFragment$gAKbLFo9J1AawkfPNi1wjXH9utM implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseFragment f$0;

    public _$$Lambda$BaseFragment$gAKbLFo9J1AawkfPNi1wjXH9utM(BaseFragment baseFragment) {
        this.f$0 = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // Null passes the String cast and reaches the fragment as null. Any value that is not
            // a String throws ClassCastException.
            this.f$0._lambda$registorUIChangeLiveDataCallBack$2$BaseFragment((String) obj);
        }
    }
}

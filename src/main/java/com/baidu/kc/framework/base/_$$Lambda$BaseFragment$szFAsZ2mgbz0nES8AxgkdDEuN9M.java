/*
 * Observer bound to a BaseFragment. It passes each changed value, cast to String, to that
 * fragment's _lambda$registorUIChangeLiveDataCallBack$0$BaseFragment when the static Interceptable
 * hook does not return non-null from invokeL.
 */
package com.baidu.kc.framework.base;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseFragment$szFAsZ2mgbz0nES8AxgkdDEuN9M implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseFragment f$0;

    public _$$Lambda$BaseFragment$szFAsZ2mgbz0nES8AxgkdDEuN9M(BaseFragment baseFragment) {
        this.f$0 = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // A null value reaches the fragment as null. A value of any other type fails here with
            // ClassCastException.
            this.f$0._lambda$registorUIChangeLiveDataCallBack$0$BaseFragment((String) obj);
        }
    }
}

/*
 * Runnable that calls the static WordDetailFragment.MyHandler._lambda$handleMessage$0 with the
 * fragment in f$0 whenever run is invoked.
 */
package com.baidu.dict.fragment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class WordDetailMyHandlerRunnable implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WordDetailFragment f$0;

    public WordDetailMyHandlerRunnable(WordDetailFragment wordDetailFragment) {
        this.f$0 = wordDetailFragment;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // The fragment is the argument of a static method. The call runs only when $ic is null or
        // invokeV returns null.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            WordDetailFragment.MyHandler._lambda$handleMessage$0(this.f$0);
        }
    }
}

/*
 * Runnable that calls f$0's _lambda$onResume$4$WordDetailFragment each time it runs.
 */
package com.baidu.dict.fragment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class WordDetailResumeRunnable implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WordDetailFragment f$0;

    public WordDetailResumeRunnable(WordDetailFragment wordDetailFragment) {
        this.f$0 = wordDetailFragment;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // If $ic is set and its invokeV returns non-null, run ends without calling the fragment.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$onResume$4$WordDetailFragment();
        }
    }
}

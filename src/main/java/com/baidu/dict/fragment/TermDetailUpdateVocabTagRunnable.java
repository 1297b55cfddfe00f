/*
 * Runnable that calls TermDetailFragment.updateVocabTagFromNetwork on f$0 each time run is
 * invoked, on whatever thread runs it.
 */
package com.baidu.dict.fragment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class TermDetailUpdateVocabTagRunnable implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final TermDetailFragment f$0;

    public TermDetailUpdateVocabTagRunnable(TermDetailFragment termDetailFragment) {
        this.f$0 = termDetailFragment;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // A non-null invokeV result from a set $ic replaces that call.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0.updateVocabTagFromNetwork();
        }
    }
}

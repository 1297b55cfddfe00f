/*
 * Implements PassportSDKManager.StateChangeListener so that a loginSuccess callback makes f$0 run
 * updateVocabTagFromNetwork.
 */
package com.baidu.dict.fragment;

import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class WordDetailLoginListener implements PassportSDKManager.StateChangeListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WordDetailFragment f$0;

    public WordDetailLoginListener(WordDetailFragment wordDetailFragment) {
        this.f$0 = wordDetailFragment;
    }

    @Override
    public final void loginSuccess() {
        Interceptable interceptable = $ic;
        // As loginSuccess takes no arguments, invokeV gets only this listener. A non-null result
        // from it means the fragment call is skipped.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0.updateVocabTagFromNetwork();
        }
    }
}

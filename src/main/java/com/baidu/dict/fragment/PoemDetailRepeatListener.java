/*
 * Adapts VoicePlayView.OnPlayListener so that each onRepeat callback runs f$0's
 * _lambda$initListener$5$PoemDetailFragment.
 */
package com.baidu.dict.fragment;

import com.baidu.dict.widget.VoicePlayView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class PoemDetailRepeatListener implements VoicePlayView.OnPlayListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemDetailFragment f$0;

    public PoemDetailRepeatListener(PoemDetailFragment poemDetailFragment) {
        this.f$0 = poemDetailFragment;
    }

    @Override
    public final void onRepeat() {
        Interceptable interceptable = $ic;
        // With $ic null, the repeat always reaches the fragment. With $ic set, it does so only
        // when invokeV returns null.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$initListener$5$PoemDetailFragment();
        }
    }
}

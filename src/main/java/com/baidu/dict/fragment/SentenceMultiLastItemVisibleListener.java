/*
 * Connects PullToRefreshBase's last-item-visible callback to SentenceMultiFragment through its
 * static _lambda$y_LODsK03dB606YM3HdXnwAczRs, which takes the fragment from f$0.
 */
package com.baidu.dict.fragment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public final class SentenceMultiLastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final SentenceMultiFragment f$0;

    public SentenceMultiLastItemVisibleListener(SentenceMultiFragment sentenceMultiFragment) {
        this.f$0 = sentenceMultiFragment;
    }

    @Override
    public final void onLastItemVisible() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Because the method is static, f$0 is its argument, not the receiver. Nothing runs
            // here when $ic is set and invokeV returns non-null.
            SentenceMultiFragment._lambda$y_LODsK03dB606YM3HdXnwAczRs(this.f$0);
        }
    }
}

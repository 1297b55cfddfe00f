/*
 * Hooks PullToRefreshBase's last-item-visible callback to SentenceItemFragment by calling the
 * static _lambda$FXZ8tYRKiq_7uhqEvAGew_O3uxQ with the fragment stored in f$0.
 */
package com.baidu.dict.fragment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public final class SentenceItemLastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final SentenceItemFragment f$0;

    public SentenceItemLastItemVisibleListener(SentenceItemFragment sentenceItemFragment) {
        this.f$0 = sentenceItemFragment;
    }

    @Override
    public final void onLastItemVisible() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The target is static, so the fragment is passed as its argument rather than used as
            // the receiver. The call runs only if $ic is null or invokeV returns null.
            SentenceItemFragment._lambda$FXZ8tYRKiq_7uhqEvAGew_O3uxQ(this.f$0);
        }
    }
}

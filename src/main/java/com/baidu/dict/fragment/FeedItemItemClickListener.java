/*
 * Relays AdapterView item clicks to the FeedItemFragment in f$0 through its
 * _lambda$initFeedView$0$FeedItemFragment, keeping the argument order adapter view, row view,
 * position, id.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class FeedItemItemClickListener implements AdapterView.OnItemClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final FeedItemFragment f$0;

    public FeedItemItemClickListener(FeedItemFragment feedItemFragment) {
        this.f$0 = feedItemFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Interceptable interceptable = $ic;
        // Position and id are boxed into an Object array for invokeCommon. A non-null result from
        // a set $ic means the fragment never receives this click.
        if (interceptable == null || interceptable.invokeCommon(1048576, this, new Object[]{adapterView, view, Integer.valueOf(i), Long.valueOf(j)}) == null) {
            this.f$0._lambda$initFeedView$0$FeedItemFragment(adapterView, view, i, j);
        }
    }
}

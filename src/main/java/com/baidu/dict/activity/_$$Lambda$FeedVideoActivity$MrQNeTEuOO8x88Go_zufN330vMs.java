/*
 * Item-click listener that hands the adapter view, clicked view, position and row id unchanged to
 * the held FeedVideoActivity's initAdapter$0 handler.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$FeedVideoActivity$MrQNeTEuOO8x88Go_zufN330vMs implements AdapterView.OnItemClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final FeedVideoActivity f$0;

    public _$$Lambda$FeedVideoActivity$MrQNeTEuOO8x88Go_zufN330vMs(FeedVideoActivity feedVideoActivity) {
        this.f$0 = feedVideoActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Interceptable interceptable = $ic;
        // The int position and long id are boxed into an Object array because invokeCommon takes
        // its arguments as a generic list. A non-null result skips the forward.
        if (interceptable == null || interceptable.invokeCommon(1048576, this, new Object[]{adapterView, view, Integer.valueOf(i), Long.valueOf(j)}) == null) {
            this.f$0._lambda$initAdapter$0$FeedVideoActivity(adapterView, view, i, j);
        }
    }
}

/*
 * A pull-to-refresh list that, once scrolling stops, snaps its topmost visible row so the row is
 * either fully shown or fully scrolled off. The constructors only forward to the parent;
 * onScrollStateChanged measures the first child and posts a 500 ms smooth scroll.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class PullToRefreshHeadListView extends PullToRefreshListView {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PullToRefreshHeadListView(Context context) {
        super(context);
    }

    public PullToRefreshHeadListView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public PullToRefreshHeadListView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
        super(context, mode, style);
    }

    public PullToRefreshHeadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, int scrollState) {
        Interceptable interceptable = $ic;
        // The snap runs only when the hook is absent or returns null and the state is 0,
        // AbsListView's idle state; touch and fling states are ignored.
        if ((interceptable == null || interceptable.invokeLI(1048576, this, view, scrollState) == null) && scrollState == 0) {
            // When scrolling stops, snap the first visible item fully in or fully out of view
            View firstView = view.getChildAt(0);
            final int firstVisibleHeight = firstView.getHeight();
            // How far the first row is hidden above the list's top edge, e.g. a top of -60 gives
            // 60.
            final int offset = -firstView.getTop();
            // Worked case: with height 100, an offset of 60 exceeds 50, so the list scrolls
            // forward by 40 to hide the row, while an offset of 30 scrolls by -30 to show it
            // fully.
            if (offset > firstVisibleHeight / 2) {
                // Posting runs the scroll from the view's message queue after this callback
                // returns.
                view.post(new Runnable() {
                    public static Interceptable $ic;
                    public transient FieldHolder $fh;

                    @Override
                    public void run() {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 == null || interceptable2.invokeV(1048576, this) == null) {
                            view.smoothScrollBy(firstVisibleHeight - offset, 500);
                        }
                    }
                });
            } else {
                view.post(new Runnable() {
                    public static Interceptable $ic;
                    public transient FieldHolder $fh;

                    @Override
                    public void run() {
                        Interceptable interceptable2 = $ic;
                        if (interceptable2 == null || interceptable2.invokeV(1048576, this) == null) {
                            view.smoothScrollBy(-offset, 500);
                        }
                    }
                });
            }
        }
    }
}

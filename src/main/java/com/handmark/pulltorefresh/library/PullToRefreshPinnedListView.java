/*
 * A pull-to-refresh list whose inner list view is a PinnedSectionListView; the constructors
 * forward to the parent, and createListView builds the pinned list from the given context and
 * attributes.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class PullToRefreshPinnedListView extends PullToRefreshListView {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PullToRefreshPinnedListView(Context context) {
        super(context);
    }

    public PullToRefreshPinnedListView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public PullToRefreshPinnedListView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
        super(context, mode, style);
    }

    public PullToRefreshPinnedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public PinnedSectionListView createListView(Context context, AttributeSet attrs) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // Unless the hook returns a non-null result, each call builds a new pinned list; a hook
        // result is cast to PinnedSectionListView instead.
        if (interceptable == null || (invokeLL = interceptable.invokeLL(1048577, this, context, attrs)) == null) {
            return new PinnedSectionListView(context, attrs);
        }
        return (PinnedSectionListView) invokeLL.objValue;
    }
}

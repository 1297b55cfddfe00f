/*
 * Measures a ViewPager whose height follows its content. After the normal pager measurement, every
 * child is measured with the pager's own specs and the tallest one is picked. measureHeight then
 * turns that child's measured height into the pager's height under the incoming height spec, while
 * the width from the pager's own measurement is kept. If an interceptor in $ic answers a call, its
 * answer replaces that method's work.
 */
package com.baidu.swan.menu.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class WrapContentHeightViewPager extends ViewPager {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Sizes the pager to the height of its tallest child.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view;
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeII(1048576, this, widthMeasureSpec, heightMeasureSpec) != null) {
            return;
        }
        // Runs first so getMeasuredWidth holds the pager's own width, which is kept at the end;
        // with no children this result stands unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            // Starting below zero lets a child measured at height 0 still be chosen.
            int maxHeight = -1;
            int childCount = getChildCount();
            View tallestChild = null;
            for (int index = 0; index < childCount; index++) {
                View childAt = getChildAt(index);
                if (childAt != null) {
                    childAt.measure(widthMeasureSpec, heightMeasureSpec);
                    int measuredHeight = childAt.getMeasuredHeight();
                    // The strict comparison keeps the earliest child when two have the same
                    // height.
                    if (measuredHeight > maxHeight) {
                        tallestChild = childAt;
                        maxHeight = measuredHeight;
                    }
                }
            }
            // This is null only when every slot returned null, so the fallback is null too and the
            // height then comes from the spec alone.
            if (tallestChild == null) {
                view = getChildAt(0);
            } else {
                view = tallestChild;
            }
            if (view != null) {
                view.measure(widthMeasureSpec, heightMeasureSpec);
            }
            setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
        }
    }

    private int measureHeight(int measureSpec, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(65538, this, measureSpec, view);
            if (result != null) {
                return result.intValue;
            }
        }
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // Unless EXACTLY, use the child's height, capped by the size under AT_MOST.
        if (mode != View.MeasureSpec.EXACTLY) {
            int measuredHeight;
            if (view != null) {
                measuredHeight = view.getMeasuredHeight();
            } else {
                measuredHeight = 0;
            }
            // Example: AT_MOST 500 with a 320 child gives 320, and with a 700 child gives 500;
            // UNSPECIFIED gives 320 or 700; EXACTLY 400 gives 400 whatever the child is.
            if (mode == View.MeasureSpec.AT_MOST) {
                size = Math.min(measuredHeight, size);
            } else {
                size = measuredHeight;
            }
        }
        return size;
    }
}

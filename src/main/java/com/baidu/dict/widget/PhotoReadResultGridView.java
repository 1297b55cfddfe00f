package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The character grid of one photo-read result row. It sits inside a ListView row, so it does not
 * scroll itself: it measures tall enough to show every cell.
 */
public class PhotoReadResultGridView extends GridView {

    public PhotoReadResultGridView(Context context) {
        super(context);
    }

    public PhotoReadResultGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoReadResultGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

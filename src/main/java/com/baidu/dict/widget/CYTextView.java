/*
 * Records after each draw whether the last visible line was cut short with an ellipsis. It also
 * switches between showing the full text and truncating it to a given number of lines.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class CYTextView extends TextView {

    /**
     * Refreshed only in onDraw, so it is stale until the view redraws after its text or line limit
     * changes.
     */
    public boolean isOverSize;

    public CYTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }



    public CYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CYTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkOverLine();
    }

    /**
     * Looks only at the last line's ellipsis count. With no layout yet, the flag keeps its
     * previous value, initially false.
     */
    public void checkOverLine() {
        int totalLine = getLineCount();
        Layout layout = getLayout();
        if (layout != null) {
            int num = layout.getEllipsisCount(totalLine - 1);
            if (num > 0) {
                isOverSize = true;
            } else {
                isOverSize = false;
            }
        }
    }

    public boolean isOverSize() {
        return isOverSize;
    }

    public void displayAll() {
        setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
    }


    /**
     * The new isOverSize value becomes readable only after the next draw.
     */
    public void hide(int num) {
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(num);
    }
}

package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's spinning loading indicator (an indeterminate progress bar), shown while a video
 * buffers.
 */
public class DictLoadingProgressBar extends ProgressBar {

    public DictLoadingProgressBar(Context context) {
        this(context, null);
    }

    public DictLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

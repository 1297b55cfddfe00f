package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The download button of a poem row: an image that keeps the row's position and the object to
 * download (its URL), so one click listener serves every row.
 */
public class PoetryDownloadImageView extends ImageView {

    private int mPosition;
    private Object mObject;

    public PoetryDownloadImageView(Context context) {
        super(context);
    }

    public PoetryDownloadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PoetryDownloadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }
}

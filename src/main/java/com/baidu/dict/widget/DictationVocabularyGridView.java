package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The word grid of one row of the dictation vocabulary list. It sits inside a ListView row, so
 * it measures all its rows and takes its full content height instead of scrolling.
 */
public class DictationVocabularyGridView extends GridView {

    public DictationVocabularyGridView(Context context) {
        super(context);
    }

    public DictationVocabularyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DictationVocabularyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

/*
 * Click listener that keeps a StrokeFilterResultListViewAdapter and a word, and on every click
 * passes that word and the clicked view to the adapter's
 * _lambda$getOnClickListener$0$StrokeFilterResultListViewAdapter method.
 */
package com.baidu.dict.adapter;

import android.view.View;

public final class StrokeFilterResultClickListener implements android.view.View.OnClickListener {
    public final StrokeFilterResultListViewAdapter adapter;
    public final String word;

    public StrokeFilterResultClickListener(StrokeFilterResultListViewAdapter adapter, String word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        this.adapter._lambda$getOnClickListener$0$StrokeFilterResultListViewAdapter(this.word, v);
    }
}

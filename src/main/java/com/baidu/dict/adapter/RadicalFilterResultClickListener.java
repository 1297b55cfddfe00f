/*
 * Click listener that keeps a RadicalFilterResultListViewAdapter and a word, and on every click
 * passes that word and the clicked view to the adapter's
 * _lambda$getOnClickListener$0$RadicalFilterResultListViewAdapter method.
 */
package com.baidu.dict.adapter;

import android.view.View;

public final class RadicalFilterResultClickListener implements android.view.View.OnClickListener {
    public final RadicalFilterResultListViewAdapter adapter;
    public final String word;

    public RadicalFilterResultClickListener(RadicalFilterResultListViewAdapter adapter, String word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        this.adapter._lambda$getOnClickListener$0$RadicalFilterResultListViewAdapter(this.word, v);
    }
}

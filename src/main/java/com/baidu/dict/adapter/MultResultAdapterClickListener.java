/*
 * Click listener that keeps an adapter, a word and a JSON object from construction and, on every
 * click, passes all three with the clicked view to the adapter's
 * _lambda$getView$0$MultResultAdapter method.
 */
package com.baidu.dict.adapter;

import android.view.View;

import org.json.JSONObject;

public final class MultResultAdapterClickListener implements android.view.View.OnClickListener {
    public final MultResultAdapter adapter;
    public final String word;
    public final JSONObject json;

    public MultResultAdapterClickListener(MultResultAdapter adapter, String word, JSONObject json) {
        this.adapter = adapter;
        this.word = word;
        this.json = json;
    }

    @Override
    public final void onClick(View v) {
        this.adapter._lambda$getView$0$MultResultAdapter(this.word, this.json, v);
    }
}

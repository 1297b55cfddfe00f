/*
 * Wires a grid cell's background, pinyin and word views into the adapter's ViewHolder fields, and
 * clears those fields again on unbind.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class DictationVocabularyGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DictationVocabularyGridViewAdapter.ViewHolder target;

    public DictationVocabularyGridViewAdapter$ViewHolder_ViewBinding(DictationVocabularyGridViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the inflated cell, so
        // all three fields are set once construction finishes.
        target.mBgView = Utils.findRequiredView(source, R.id.bg_layout, "field 'mBgView'");
        target.mPinyinView = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'mPinyinView'", TextView.class);
        target.mWordName = Utils.findRequiredViewAsType(source, R.id.tv_word_name, "field 'mWordName'", TextView.class);
    }

    @Override
    public void unbind() {
        DictationVocabularyGridViewAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than passing silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mBgView = null;
            target.mPinyinView = null;
            target.mWordName = null;
        }
    }
}

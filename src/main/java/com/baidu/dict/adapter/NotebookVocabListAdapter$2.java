/*
 * Orders notebook entries ascending by their first suggested pinyin, ignoring case, so
 * setDataByAlpha can group them under letter headers.
 */
package com.baidu.dict.adapter;

import com.baidu.dict.data.model.VocabFavorite;

import java.util.Comparator;

public class NotebookVocabListAdapter$2 implements Comparator<VocabFavorite> {
    public final NotebookVocabListAdapter this$0;

    public NotebookVocabListAdapter$2(NotebookVocabListAdapter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public int compare(VocabFavorite voc1, VocabFavorite voc2) {
        return voc1.getFirstSugPinyin().compareToIgnoreCase(voc2.getFirstSugPinyin());
    }
}

/*
 * Orders notebook entries by createtime, newest first: for createtimes 5 and 3, compare returns
 * -1, so the entry with 5 sorts ahead.
 */
package com.baidu.dict.adapter;

import com.baidu.dict.data.model.VocabFavorite;

import java.util.Comparator;

public class NotebookVocabListAdapter$3 implements Comparator<VocabFavorite> {
    public final NotebookVocabListAdapter this$0;

    public NotebookVocabListAdapter$3(NotebookVocabListAdapter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public int compare(VocabFavorite voc1, VocabFavorite voc2) {
        if (voc1.createtime < voc2.createtime) {
            return 1;
        }
        if (voc1.createtime == voc2.createtime) {
            return 0;
        }
        return -1;
    }
}

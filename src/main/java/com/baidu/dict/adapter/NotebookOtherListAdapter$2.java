/*
 * Comparator handed to Collections.sort in setDataByCreatetime to put favorites in descending
 * createtime order before date headers are inserted.
 */
package com.baidu.dict.adapter;

import com.baidu.dict.data.model.FavoriteOther;

import java.util.Comparator;

// Orders favorites by create time, newest first
public class NotebookOtherListAdapter$2 implements Comparator<FavoriteOther> {
    public final NotebookOtherListAdapter adapter;

    public NotebookOtherListAdapter$2(NotebookOtherListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(FavoriteOther o1, FavoriteOther o2) {
        // Equal times give 0, and Collections.sort is stable, so favorites sharing a time keep
        // their incoming order.
        if (o1.createtime < o2.createtime)
            return 1;
        else if (o1.createtime == o2.createtime)
            return 0;
        else
            return -1;
    }
}

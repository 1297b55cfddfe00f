/*
 * Supplies DiffUtil with an old and a new list of detail entities, set together through setList
 * before the diff runs. A null list counts as empty, items match by equals, and contents are never
 * reported equal, so every matched item is treated as changed.
 */
package com.baidu.dict.detail.util;

import androidx.recyclerview.widget.DiffUtil;

import com.baidu.dict.detail.data.model.VideoDetailBaseEntity;

import java.util.ArrayList;

public class BBQDiffUtils extends DiffUtil.Callback {
    public ArrayList<VideoDetailBaseEntity> newList;
    public ArrayList<VideoDetailBaseEntity> oldList;

    public void setList(ArrayList<VideoDetailBaseEntity> oldList, ArrayList<VideoDetailBaseEntity> newList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return isSameItem(oldItemPosition, newItemPosition);
    }

    private boolean isSameItem(int oldItemPosition, int newItemPosition) {
        VideoDetailBaseEntity oldItem = oldList.get(oldItemPosition);
        VideoDetailBaseEntity newItem = newList.get(newItemPosition);
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Returning false makes DiffUtil report a change for each item that areItemsTheSame
        // matched.
        return false;
    }
}

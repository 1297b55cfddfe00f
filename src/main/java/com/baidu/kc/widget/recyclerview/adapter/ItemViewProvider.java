/*
 * Base class for one kind of row. It holds the type keys that ItemProviderPool registers it under,
 * and subclasses create and bind its ViewHolder. The payload-bind, attach, detach and recycle
 * hooks are empty by default for subclasses to override.
 */
package com.baidu.kc.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 基础的ItemViewProvider，构造方法需要传入一个类型，这样adapter在创建Item的时候会知道该才用哪一个，
 * 在基类中会保存VSRecyclerAdapter的指针
 */

public abstract class ItemViewProvider<T, V extends RecyclerView.ViewHolder> {

    /**
     * Null until assigned. getAdapter only returns this field.
     */
    public VSRecyclerAdapter<T> adapter;

    /**
     * Empty by default, so registering a provider built with no types adds no map entry.
     */
    public String[] mTypes = new String[]{};

    public boolean mHasMore = true;

    public ItemViewProvider() {
    }

    public ItemViewProvider(String... types) {
        mTypes = types;
    }

    /**
     * Stores each int as its decimal string, so 3 becomes "3", the same form parseType gives for
     * an int type field.
     */
    public ItemViewProvider(int... types) {
        this.mTypes = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            this.mTypes[i] = String.valueOf(types[i]);
        }
    }

    public void setType(String... types) {
        this.mTypes = types;
    }

    public abstract V onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindViewHolder(V holder, T item);

    /**
     * The default does nothing and does not fall back to the two-argument bind.
     */
    public void onBindViewHolder(V holder, T item, List<Object> payloads) {

    }

    public void onViewAttachedToWindow(V holder) {

    }

    public void onViewDetachedFromWindow(V holder) {

    }

    /**
     * Returns the holder's adapter position, which is RecyclerView.NO_POSITION when it has none.
     */
    public final int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    public final VSRecyclerAdapter<T> getAdapter() {
        return adapter;
    }

    public void onViewRecycled(V holder) {
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }
}

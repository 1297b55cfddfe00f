/*
 * Base list adapter that holds its items in a public list, created on the first append. The edit
 * methods only change the list, so callers must call notifyDataSetChanged afterwards. That call
 * reports on the main thread even when made from another thread.
 */
package com.baidu.dict.adapter;

import android.os.Looper;
import android.widget.BaseAdapter;

import com.baidu.dict.DictApp;

import java.util.ArrayList;
import java.util.List;

public abstract class EAdapter<T> extends BaseAdapter {

    public List<T> datas;

    public void append(List<T> list) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.addAll(list);
    }

    public void append(T t) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.add(t);
    }

    /**
     * Builds a new list, so a list handed in earlier through setData is left unchanged.
     */
    public void appendBefore(T t) {
        List<T> list_ = new ArrayList<>();
        list_.add(t);
        if (datas != null) {
            list_.addAll(datas);
        }
        datas = list_;
    }

    /**
     * The passed list is itself changed and becomes the backing list, so the caller's list now
     * holds both the new and the old items.
     */
    public void appendBefore(List<T> t) {
        if (datas == null) {
            datas = t;
        } else {
            t.addAll(datas);
            datas = t;
        }
    }

    public void remove(T t) {
        if (datas == null) return;
        datas.remove(t);
    }

    public void setData(List<T> datas) {
        this.datas = datas;
    }

    /**
     * Needs a list already set; with none it throws NullPointerException.
     */
    public void setData(int index, T data) {
        datas.set(index, data);
    }

    public List<T> getData() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (position < 0 || position >= getCount()) return null;
        return datas.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.notifyDataSetChanged();
        } else {
            // Adapter changes must be reported on the main thread
            DictApp.handler.post(new Runnable() {
                @Override
                public void run() {
                    EAdapter.super.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}

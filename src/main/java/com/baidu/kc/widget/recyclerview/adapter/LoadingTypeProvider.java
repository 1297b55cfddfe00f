/*
 * Shows a fixed loading row. It registers under ItemProviderPool.TYPE_LOADING, inflates the
 * loading layout and binds nothing, so each loading row shows the layout exactly as inflated.
 */
package com.baidu.kc.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.kc.base.R;

public class LoadingTypeProvider extends ItemViewProvider<Object, LoadingTypeProvider.LoadingViewHolder> {

    public LoadingTypeProvider() {
        super(ItemProviderPool.TYPE_LOADING);
    }

    @Override
    public LoadingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_recyclerview_adapter_loading, parent, false);
        return new LoadingViewHolder(view);
    }

    /**
     * Nothing is set per item, so the given item is ignored.
     */
    @Override
    public void onBindViewHolder(LoadingViewHolder holder, Object item) {
    }

    /**
     * Static nested, so unlike EmptyViewHolder it holds no reference to a provider instance.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}

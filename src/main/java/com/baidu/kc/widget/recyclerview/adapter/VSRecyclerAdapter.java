package com.baidu.kc.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows are made by ItemViewProviders chosen by the type of each item (see
 * ItemProviderPool). Instead of data it can show one loading, empty or error row.
 *
 * @param <T> the item type
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class VSRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ItemProviderPool mPool = new ItemProviderPool();
    private final List<Object> mItems = new ArrayList<>();
    private final EmptyTypeProvider mEmptyProvider = new EmptyTypeProvider();
    private final NetErrorTypeProvider mErrorProvider = new NetErrorTypeProvider();

    public VSRecyclerAdapter() {
        register(new LoadingTypeProvider());
        register(mEmptyProvider);
        register(mErrorProvider);
    }

    /** Registers provider under its types; a provider without types makes every untyped item. */
    public void register(ItemViewProvider provider) {
        if (provider.mTypes == null || provider.mTypes.length == 0) {
            registerSingle(provider);
        } else {
            provider.adapter = this;
            mPool.register(provider);
        }
    }

    /** Registers provider as the maker of every item without an @ItemViewType field. */
    public void registerSingle(ItemViewProvider provider) {
        provider.adapter = this;
        mPool.registerSingleType(provider);
    }

    /** Registers provider for the items whose @ItemViewType field holds type. */
    public void register(String type, ItemViewProvider provider) {
        provider.setType(type);
        register(provider);
    }

    /** Shows data in place of whatever was shown. */
    public void setAll(List<T> data) {
        mItems.clear();
        if (data != null) {
            mItems.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Adds data after the items shown. */
    public void appendAll(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mItems.size();
        mItems.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /** Removes the item at position; the caller notifies the change. */
    public void removeItemWithoutNotify(int position) {
        mItems.remove(position);
    }

    public void setDataLoading() {
        showState(ItemProviderPool.TYPE_LOADING);
    }

    public void setDataEmpty() {
        showState(ItemProviderPool.TYPE_EMPTY);
    }

    public void setDataError() {
        showState(ItemProviderPool.TYPE_ERROR);
    }

    public void setOnEmptyClick(View.OnClickListener listener) {
        mEmptyProvider.setClickListener(listener);
    }

    public void setOnErrorClick(View.OnClickListener listener) {
        mErrorProvider.setClickListener(listener);
    }

    private void showState(String type) {
        mItems.clear();
        mItems.add(new StateItem(type));
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private String typeOf(Object item) {
        if (item instanceof StateItem) {
            return ((StateItem) item).type;
        }
        return mPool.getType(item);
    }

    private ItemViewProvider providerOf(Object item) {
        return mPool.getProviderByType(typeOf(item));
    }

    @Override
    public int getItemViewType(int position) {
        return typeOf(mItems.get(position)).hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mPool.getProviderByType(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        providerOf(item).onBindViewHolder(holder, item instanceof StateItem ? null : item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        Object item = mItems.get(position);
        providerOf(item).onBindViewHolder(holder, item instanceof StateItem ? null : item, payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        mPool.getProviderByType(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        mPool.getProviderByType(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        mPool.getProviderByType(holder.getItemViewType()).onViewRecycled(holder);
    }

    /** The one row shown for loading, empty or error. */
    private static final class StateItem {
        final String type;

        StateItem(String type) {
            this.type = type;
        }
    }
}

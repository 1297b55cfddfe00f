/*
 * Stand-in for the binding adapter of binding-collection-adapter's ViewPager2 module
 * (me.tatarka.bindingcollectionadapter2:bindingcollectionadapter-viewpager2), which the registry
 * does not serve: it binds a list to a ViewPager2 through the recycler-view module's
 * BindingRecyclerViewAdapter, as BindingRecyclerViewAdapters does for a RecyclerView.
 */
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;

public class BindingViewPager2Adapters {

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager2 viewPager, ItemBinding<? super T> itemBinding, List<T> items,
            BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            viewPager.setAdapter(null);
            return;
        }
        BindingRecyclerViewAdapter<T> oldAdapter = (BindingRecyclerViewAdapter<T>) viewPager.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter != null ? oldAdapter : new BindingRecyclerViewAdapter<>();
        }
        adapter.setItemBinding(itemBinding);
        if (diffConfig != null) {
            // A new list is built on each call, so new items are never diffed against the previous
            // ones; the library instead keeps one list on the view and updates that.
            AsyncDiffObservableList<T> list = new AsyncDiffObservableList<>(diffConfig);
            if (items != null) {
                list.update(items);
            }
            adapter.setItems(list);
        } else {
            adapter.setItems(items);
        }
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (oldAdapter != adapter) {
            viewPager.setAdapter(adapter);
        }
    }
}

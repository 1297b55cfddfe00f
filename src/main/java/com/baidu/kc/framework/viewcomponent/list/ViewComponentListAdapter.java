/*
 * Shows each RecyclerView row as a ViewComponent, made by a builder registered under a type id,
 * over a list made of headers, then the base list, then footers. Every change to the base list,
 * headers or footers goes through onListUpdated. It rebuilds the merged list with mergeList and
 * passes it to the superclass submitList, which diffs it using DIFF_CALLBACK. Each row type must
 * be registered with addType before a holder of that type is created. Footers flagged
 * onlyShownWithList are left out while the base list is empty.
 */
package com.baidu.kc.framework.viewcomponent.list;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.kc.framework.viewcomponent.ViewComponent;
import com.baidu.kc.framework.viewcomponent.ViewComponentModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class ViewComponentListAdapter extends ListAdapter<ViewModelTypeWrapper, ViewComponentListAdapter.ViewComponentHolder> {

    /**
     * Keyed by ViewComponentType id, the same value getItemViewType returns, so onCreateViewHolder
     * can find the builder for a row.
     */
    public SparseArray<ViewComponent.Builder<? extends ViewComponent>> typeToComponentBuilderMap;

    /**
     * Holds the last list given to submitList; it stays null until the first submit, and mergeList
     * treats null as empty.
     */
    public List<ViewModelTypeWrapper> baseList;
    public List<ViewModelTypeWrapper> headers;
    public List<ViewModelTypeWrapper> footers;
    /**
     * Subset of footers; removeFooterViewComponent removes an entry from both lists.
     */
    public List<ViewModelTypeWrapper> footersOnlyShownWithList;

    public static final DiffUtil.ItemCallback<ViewModelTypeWrapper> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ViewModelTypeWrapper>() {
                @Override
                public boolean areItemsTheSame(@NonNull ViewModelTypeWrapper oldItem,
                                               @NonNull ViewModelTypeWrapper newItem) {
                    // Decides whether old and new entries are the same row; DiffUtil then asks
                    // areContentsTheSame only for such pairs to decide whether the row needs
                    // rebinding.
                    return oldItem.type == newItem.type &&
                            ViewComponentModel.areModelsTheSame(oldItem.model, newItem.model);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ViewModelTypeWrapper oldItem,
                                                  @NonNull ViewModelTypeWrapper newItem) {
                    return Objects.equals(oldItem.type, newItem.type) &&
                            ViewComponentModel.areContentsTheSame(oldItem.model, newItem.model);
                }
            };

    /**
     * Returns null for any holder that is not a ViewComponentHolder.
     */
    public static ViewComponent getViewComponentFromViewHolder(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ViewComponentHolder) {
            return ((ViewComponentHolder) viewHolder).component;
        }
        return null;
    }

    public ViewComponentListAdapter() {
        super(DIFF_CALLBACK);

        typeToComponentBuilderMap = new SparseArray<>();
        headers = new LinkedList<>();
        footers = new LinkedList<>();
        footersOnlyShownWithList = new LinkedList<>();
    }

    public <VM extends ViewComponentModel, VC extends ViewComponent<? extends VM>> void addType(
            ViewComponentType<VM, VC> type, ViewComponent.Builder<? extends VC> builder) {
        typeToComponentBuilderMap.put(type.id, builder);
    }

    /**
     * Each header or footer change resubmits the whole merged list at once, so adding several
     * items starts several diffs.
     */
    public void addHeaderViewComponent(ViewModelTypeWrapper headerViewModel) {
        headers.add(headerViewModel);
        onListUpdated();
    }

    public void removeHeaderViewComponent(ViewModelTypeWrapper headerViewModel) {
        headers.remove(headerViewModel);
        onListUpdated();
    }

    public void addFooterViewComponent(ViewModelTypeWrapper footerViewModel) {
        addFooterViewComponent(footerViewModel, false);
    }

    /**
     * A flagged footer is added to both lists, so it keeps its place among the footers and is only
     * skipped while the base list is empty.
     */
    public void addFooterViewComponent(ViewModelTypeWrapper footerViewModel, boolean onlyShownWithList) {
        footers.add(footerViewModel);
        if (onlyShownWithList) {
            footersOnlyShownWithList.add(footerViewModel);
        }
        onListUpdated();
    }

    public void removeFooterViewComponent(ViewModelTypeWrapper footerViewModel) {
        footers.remove(footerViewModel);
        footersOnlyShownWithList.remove(footerViewModel);
        onListUpdated();
    }

    public int getFootersSize() {
        return footers.size();
    }

    @Override
    public void submitList(List<ViewModelTypeWrapper> baseList) {
        this.baseList = baseList;
        onListUpdated();
    }

    @Override
    public ViewModelTypeWrapper getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the type id, which matches the keys of typeToComponentBuilderMap.
        return getItem(position).type.id;
    }

    @NonNull
    @Override
    public ViewComponentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Throws RuntimeException if no builder was registered for this id through addType.
        ViewComponent component = findComponentBuilderByViewType(viewType).get();
        // The view must be created before the holder is built, because the holder's constructor
        // takes component.getView() as its item view.
        component.createView(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewComponentHolder(component);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewComponentHolder holder, int position) {
        ViewComponentModel model = getItem(position).model;
        // For a row with a null model, bindModel is not called and the component is left as it
        // was.
        if (model != null) {
            model.setPosition(position);
            holder.component.bindModel(model);
        }
    }

    /**
     * 合并已知数据
     *
     * @param base                     base数据
     * @param headers                  头部items
     * @param footers                  尾部items
     * @param footersOnlyShownWithList 仅仅和List同时出现的尾部items
     * @return 合并后的数据
     */
    @NonNull
    public static List<ViewModelTypeWrapper> mergeList(List<ViewModelTypeWrapper> base,
                                                       List<ViewModelTypeWrapper> headers,
                                                       List<ViewModelTypeWrapper> footers,
                                                       List<ViewModelTypeWrapper> footersOnlyShownWithList) {
        // Example: base null, one header and two footers, one of them flagged. Then baseSize is 0,
        // capacity is 3, skipCount is 1, and the result holds the header and the unflagged footer,
        // size 2.
        int baseSize = base == null ? 0 : base.size(), capacity = baseSize + headers.size() + footers.size();

        // 以下场景不展示尾部固定items：
        // 如无数据显现时，不显示仅仅跟随数据一起显示的fixed尾部items，通常是类似无数据提示类的布局
        int skipCount = baseSize == 0 ? footersOnlyShownWithList.size() : 0;

        List<ViewModelTypeWrapper> result = new ArrayList<>(capacity - skipCount);
        result.addAll(headers);
        if (base != null) {
            result.addAll(base);
        }
        for (ViewModelTypeWrapper footer : footers) {
            // contains compares with equals, so any footer equal to a flagged entry is also
            // skipped.
            if (baseSize == 0 && footersOnlyShownWithList.contains(footer)) { // 不显示
                continue;
            }
            result.add(footer);
        }
        return result;
    }

    private ViewComponent.Builder<? extends ViewComponent> findComponentBuilderByViewType(int viewType) {
        ViewComponent.Builder<? extends ViewComponent> builder = typeToComponentBuilderMap.get(viewType);
        if (builder == null) {
            throw new RuntimeException("Unsupported view type " + viewType);
        }
        return builder;
    }

    private void onListUpdated() {
        // Merges from the current fields each time, so the result always reflects the latest
        // headers, footers and base list.
        super.submitList(mergeList(baseList, headers, footers, footersOnlyShownWithList));
    }

    public static class ViewComponentHolder extends RecyclerView.ViewHolder {
        public ViewComponent component;

        public ViewComponentHolder(ViewComponent component) {
            super(component.getView());
            this.component = component;
        }
    }
}

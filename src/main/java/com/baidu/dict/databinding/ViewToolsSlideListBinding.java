/*
 * Abstract binding for the tools slide list layout: it holds the recycler view, an optional seek
 * bar and the bindable list model, and leaves setModel to the concrete binding. Its static inflate
 * and bind overloads all resolve to the same layout resource, and those without a component
 * argument pass the default data-binding component.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.tools.toolslide.ToolsSlideListViewModel;

public abstract class ViewToolsSlideListBinding extends ViewDataBinding {
    public RecyclerView recyclerView;

    /**
     * May be null, so callers must check it before use.
     */
    @Nullable
    public AppCompatSeekBar seekBar;

    @Bindable
    public ToolsSlideListViewModel mModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * concrete subclass will track.
     */
    public ViewToolsSlideListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatSeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }

    public ToolsSlideListViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable ToolsSlideListViewModel model);

    public static ViewToolsSlideListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolsSlideListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewToolsSlideListBinding)inflateInternal(inflater, R.layout.view_tools_slide_list, root, attachToRoot, component);
    }

    public static ViewToolsSlideListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolsSlideListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (ViewToolsSlideListBinding)inflateInternal(inflater, R.layout.view_tools_slide_list, (ViewGroup)null, false, component);
    }

    public static ViewToolsSlideListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolsSlideListBinding bind(View view, Object component) {
        // Binds an already inflated view, which must come from the view_tools_slide_list layout,
        // since that layout id is what is passed.
        return (ViewToolsSlideListBinding)bind(component, view, R.layout.view_tools_slide_list);
    }
}

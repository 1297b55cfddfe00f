/*
 * Abstract binding of the toolbar layout: it exposes the toolbar's views as final fields and the
 * bound ToolbarViewModel, with the setter left to the implementation. inflate and bind are the
 * entry points; both go through DataBindingUtil, which picks the concrete class by layout id and
 * root tag.
 */
package com.baidu.kc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.kc.base.R;
import com.baidu.kc.framework.base.ToolbarViewModel;

/**
 * Binding of layout_toolbar: back icon, title, right text and right icon, driven by a
 * ToolbarViewModel.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivRightIcon;
    public final View statusBarPlaceholder;
    public final Toolbar toolbar;
    public final TextView tvRightText;
    public final TextView tvTitle;
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    protected LayoutToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack,
                                   ImageView ivRightIcon, View statusBarPlaceholder, Toolbar toolbar,
                                   TextView tvRightText, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public static LayoutToolbarBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies the layout params of
        // the new view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, root, attachToRoot);
    }

    public static LayoutToolbarBinding bind(View view) {
        // The view must come from layout_toolbar; a root tag of another layout makes the mapper
        // throw.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the abstract binding type for the dictation text list item layout. It holds the
 * layout's five named views and a bindable DictationTextItemViewModel. Its static methods inflate
 * or bind that layout through the data binding runtime and cast the result to this type, leaving
 * setViewModel to the implementation.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.widget.FlowLayout;
import com.baidu.dict.activity.dictation.list.DictationTextItemViewModel;

public abstract class LayoutDictationTextListItemBinding extends ViewDataBinding {

    @NonNull
    public View arrow;

    @NonNull
    public View dividerLine;

    @NonNull
    public View icWordsMore;

    @NonNull
    public TextView title;

    @NonNull
    public FlowLayout wordsLayout;

    /**
     * Written by the implementation's setViewModel; it stays null until a view model is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    public DictationTextItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register;
     * the view arguments are stored without null checks.
     */
    public LayoutDictationTextListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View arrow, View dividerLine, View icWordsMore, TextView title, FlowLayout wordsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.dividerLine = dividerLine;
        this.icWordsMore = icWordsMore;
        this.title = title;
        this.wordsLayout = wordsLayout;
    }

    public abstract void setViewModel(@Nullable DictationTextItemViewModel viewModel);

    @Nullable
    public DictationTextItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDictationTextListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil's default component and forward to
        // the deprecated ones, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDictationTextListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding for
        // layout_dictation_text_list_item; root and attachToRoot act as in LayoutInflater.inflate.
        return (LayoutDictationTextListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dictation_text_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutDictationTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDictationTextListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, no parent layout params are applied, and the caller must add the
        // returned root view itself.
        return (LayoutDictationTextListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dictation_text_list_item, null, false, bindingComponent);
    }

    public static LayoutDictationTextListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDictationTextListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated layout_dictation_text_list_item, since the
        // base bind looks up the binding by that layout id.
        return (LayoutDictationTextListItemBinding) bind(bindingComponent, view, R.layout.layout_dictation_text_list_item);
    }
}

/*
 * Declares the typed binding for the view_search_history layout. It exposes the included title
 * binding, the flexbox, the delete-done text and the bindable model field that getModel returns.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_search_history; overloads without a component pass DataBindingUtil's default
 * component. Subclasses implement setModel and store the model into mModel.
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
import com.baidu.dict.viewcomponent.search.history.SearchHistoryViewModel;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public CommonTitleTextGrayBinding dictSearchHistoryTitle;

    @NonNull
    public FlexboxLayout flexBox;

    @NonNull
    public TextView searchHistoryDeleteDone;

    /**
     * getModel returns this field, and the subclass's setModel writes it.
     */
    @Bindable
    public SearchHistoryViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks through
     * onFieldChange.
     */
    public ViewSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleTextGrayBinding dictSearchHistoryTitle
        , FlexboxLayout flexBox
        , TextView searchHistoryDeleteDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dictSearchHistoryTitle = dictSearchHistoryTitle;
        // Registers the included title binding as a binding contained in this one.
        setContainedBinding(this.dictSearchHistoryTitle);
        this.flexBox = flexBox;
        this.searchHistoryDeleteDone = searchHistoryDeleteDone;
    }

    public abstract void setModel(@Nullable SearchHistoryViewModel model);

    @Nullable
    public SearchHistoryViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSearchHistoryBinding>inflateInternal(inflater, R.layout.view_search_history, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached, because attachToRoot is false.
        return ViewDataBinding.<ViewSearchHistoryBinding>inflateInternal(inflater, R.layout.view_search_history, null, false, component);
    }
    public static ViewSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for this layout to the typed binding.
        return (ViewSearchHistoryBinding)bind(component, view, R.layout.view_search_history);
    }
}

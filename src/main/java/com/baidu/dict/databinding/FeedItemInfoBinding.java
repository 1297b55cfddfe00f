/*
 * Declares the binding for the info row of a feed item. It holds fields for the row's five
 * TextViews and the two bindable variables, model and top margin, plus static factories that
 * inflate layout feed_item_info or bind an existing view of it. Subclasses implement the setters,
 * which store the value and schedule a rebind. The getters return the stored field.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;

public abstract class FeedItemInfoBinding extends ViewDataBinding {
    // views
    public TextView commonFeedItemLike;
    public TextView commonFeedItemPlayCount;
    public TextView commonFeedItemShare;
    public TextView commonFeedItemSource;
    public TextView commonFeedItemStick;
    // variables
    @Bindable
    public FeedItemViewModel mModel;
    @Bindable
    public float mMarginTop;


    /**
     * The TextViews arrive already resolved from the layout; _localFieldCount is how many
     * observable fields the subclass watches.
     */
    public FeedItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commonFeedItemLike
        , TextView commonFeedItemPlayCount
        , TextView commonFeedItemShare
        , TextView commonFeedItemSource
        , TextView commonFeedItemStick
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonFeedItemLike = commonFeedItemLike;
        this.commonFeedItemPlayCount = commonFeedItemPlayCount;
        this.commonFeedItemShare = commonFeedItemShare;
        this.commonFeedItemSource = commonFeedItemSource;
        this.commonFeedItemStick = commonFeedItemStick;
    }
    public abstract void setModel(FeedItemViewModel Model);
    public FeedItemViewModel getModel() {
        return mModel;
    }
    public abstract void setMarginTop(float MarginTop);
    public float getMarginTop() {
        return mMarginTop;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil; the deprecated overloads take an
     * explicit one. inflateInternal inflates feed_item_info into root and returns the binding the
     * data binding library creates for that layout.
     */
    public static FeedItemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedItemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FeedItemInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_info, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view is not added to any parent.
     */
    public static FeedItemInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedItemInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (FeedItemInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_info, null, false, component);
    }
    /**
     * Wraps a view already inflated from feed_item_info instead of inflating a new one.
     */
    public static FeedItemInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedItemInfoBinding bind(View view, Object component) {
        return (FeedItemInfoBinding)bind(component, view, R.layout.feed_item_info);
    }
}

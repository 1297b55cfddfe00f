/*
 * Abstract data binding for the view_main_tab layout: it holds the six views found in that layout
 * and the MainTabItemViewModel variable, leaving setModel to a subclass. Each inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.view_main_tab. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.baidu.dict.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;

public abstract class ViewMainTabBinding extends ViewDataBinding {

    // views
    @NonNull
    public androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public android.widget.TextView homeNewTag;
    @NonNull
    public android.widget.ImageView homeRedpointIv;
    @NonNull
    public android.widget.ImageView tabItem;
    @NonNull
    public com.airbnb.lottie.LottieAnimationView tabLottie;
    @NonNull
    public android.widget.TextView tabText;
    // variables
    @Bindable
    public com.baidu.dict.activity.main.tab.MainTabItemViewModel mModel;

    /**
     * The subclass passes in the views already located. _localFieldCount is the number of
     * observable slots it tracks.
     */
    public ViewMainTabBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView homeNewTag
        , android.widget.ImageView homeRedpointIv
        , android.widget.ImageView tabItem
        , com.airbnb.lottie.LottieAnimationView tabLottie
        , android.widget.TextView tabText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.homeNewTag = homeNewTag;
        this.homeRedpointIv = homeRedpointIv;
        this.tabItem = tabItem;
        this.tabLottie = tabLottie;
        this.tabText = tabText;
    }
    /**
     * An implementation must assign mModel, because getModel returns that field directly.
     */
    public abstract void setModel(@Nullable com.baidu.dict.activity.main.tab.MainTabItemViewModel Model);

    @Nullable
    public com.baidu.dict.activity.main.tab.MainTabItemViewModel getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    @NonNull
    public static ViewMainTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot act as in LayoutInflater: root supplies layout params, and true
        // also adds the inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ViewMainTabBinding>inflateInternal(inflater, R.layout.view_main_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMainTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null root and no attaching, the view is created detached, without parent layout
        // params.
        return ViewDataBinding.<ViewMainTabBinding>inflateInternal(inflater, R.layout.view_main_tab, null, false, component);
    }
    @NonNull
    public static ViewMainTabBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainTabBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only if the view was inflated from view_main_tab, since the binding is
        // built for that layout id.
        return (ViewMainTabBinding)bind(component, view, R.layout.view_main_tab);
    }
}

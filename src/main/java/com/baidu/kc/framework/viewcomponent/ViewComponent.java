package com.baidu.kc.framework.viewcomponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of UI made of a layout and a model. createView inflates the layout (or bindView takes an
 * existing view), bindModel shows a model; observers added with observeModel live until the model
 * is unbound.
 *
 * @param <VM> the model type
 */
public abstract class ViewComponent<VM extends ViewComponentModel> {
    protected final ViewComponentContext context;
    protected View view;
    protected VM model;
    private final List<ModelObserver<?>> modelObservers = new ArrayList<>();

    public ViewComponent(ViewComponentContext context) {
        this.context = context;
    }

    protected abstract int getLayoutId();

    /** Inflates the layout into parent (added to it if attachToParent) and returns the new view. */
    public View createView(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View created = onCreateView(inflater, parent, attachToParent);
        bindView(created);
        return created;
    }

    /** Makes the view; a subclass may inflate it its own way (e.g. through its binding). */
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View created = inflater.inflate(getLayoutId(), parent, false);
        if (attachToParent && parent != null) {
            parent.addView(created);
        }
        return created;
    }

    /** Uses a view made elsewhere (an included layout) as this component's view. */
    public void bindView(View view) {
        this.view = view;
        onBindView(view);
    }

    protected void onBindView(View view) {
    }

    /** Shows model; a model shown before is unbound first. */
    public void bindModel(VM model) {
        if (this.model != null) {
            unbindModel();
        }
        this.model = model;
        onBindModel(model);
    }

    public void unbindModel() {
        VM old = model;
        if (old == null) {
            return;
        }
        for (ModelObserver<?> observer : modelObservers) {
            observer.remove();
        }
        modelObservers.clear();
        model = null;
        onUnbindModel(old);
    }

    protected void onBindModel(VM model) {
    }

    protected void onUnbindModel(VM model) {
    }

    /** Observes data of the model on the context's lifecycle until the model is unbound. */
    protected <T> void observeModel(LiveData<T> data, Observer<T> observer) {
        data.observe(context.getLifecycleOwner(), observer);
        modelObservers.add(new ModelObserver<>(data, observer));
    }

    /** The component's view; made from its layout (not yet in a parent) on first use if none was made or bound. */
    public View getView() {
        if (view == null) {
            createView(LayoutInflater.from(context.getContext()), null, false);
        }
        return view;
    }

    public VM getModel() {
        return model;
    }

    /** The Android context of the view, or of the component's context before there is a view. */
    public Context getContext() {
        return view != null ? view.getContext() : context.getContext();
    }

    public void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Inflates the layout and adds it at the end of parent. */
    public void bindParent(ViewGroup parent) {
        createView(LayoutInflater.from(parent.getContext()), parent, true);
    }

    private static class ModelObserver<T> {
        final LiveData<T> data;
        final Observer<T> observer;

        ModelObserver(LiveData<T> data, Observer<T> observer) {
            this.data = data;
            this.observer = observer;
        }

        void remove() {
            data.removeObserver(observer);
        }
    }

    /**
     * Makes new components of one kind for a list adapter.
     */
    public abstract static class Builder<VC extends ViewComponent> {
        protected final ViewComponentContext context;

        public Builder(ViewComponentContext context) {
            this.context = context;
        }

        public abstract VC get();
    }
}

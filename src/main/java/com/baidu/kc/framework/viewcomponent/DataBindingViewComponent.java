package com.baidu.kc.framework.viewcomponent;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A ViewComponent whose layout is a data-binding layout: the model is set as the binding variable
 * getBRModeId() and the binding follows the context's lifecycle.
 *
 * @param <B>  the binding class of the layout
 * @param <VM> the model type
 */
public abstract class DataBindingViewComponent<B extends ViewDataBinding, VM extends ViewComponentModel>
        extends ViewComponent<VM> {
    protected B viewBinding;

    public DataBindingViewComponent(ViewComponentContext context) {
        super(context);
    }

    /** The BR id of the layout variable that holds the model. */
    protected abstract int getBRModeId();

    public B getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        B existing = DataBindingUtil.getBinding(view);
        viewBinding = existing != null ? existing : DataBindingUtil.bind(view);
        viewBinding.setLifecycleOwner(context.getLifecycleOwner());
    }

    @Override
    protected void onBindModel(VM model) {
        super.onBindModel(model);
        viewBinding.setVariable(getBRModeId(), model);
        viewBinding.executePendingBindings();
    }
}

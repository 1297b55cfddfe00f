package com.baidu.rp.lib.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.baidu.kc.framework.base.BaseFragment;
import com.baidu.kc.framework.base.BaseViewModel;

/**
 * The data-binding (AAC) fragment of the app's pages: the framework's MVVM fragment, which loads
 * its page lazily. {@link #onLoadData} runs once, with the fragment's arguments, the first time
 * the fragment is resumed, that is when it is first shown (a pager resumes only its current page).
 *
 * @param <V>  the binding of the layout
 * @param <VM> the view model
 */
public abstract class BaseAACFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<V, VM> {
    private boolean dataLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            dataLoaded = true;
            onLoadData(getArguments());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view is loaded again when it is shown.
        dataLoaded = false;
    }

    /** Loads the page; called once per view, when it is first shown. */
    protected void onLoadData(Bundle arguments) {
    }
}

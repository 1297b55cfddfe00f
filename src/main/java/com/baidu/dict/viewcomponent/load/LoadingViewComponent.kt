/*
 * Ties the common_view_loading layout to a LoadViewModel through data binding, and its nested
 * Builder creates the component from a ViewComponentContext.
 */
package com.baidu.dict.viewcomponent.load

import com.baidu.dict.R
import com.baidu.dict.databinding.CommonViewLoadingBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class LoadingViewComponent(context: ViewComponentContext) : DataBindingViewComponent<CommonViewLoadingBinding, LoadViewModel>(context) {

    override fun getBRModeId(): Int {
        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.common_view_loading
    }

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<LoadingViewComponent>(context) {

        /**
         * Each call returns a new LoadingViewComponent built with the builder's context.
         */
        override fun get(): LoadingViewComponent {
            return LoadingViewComponent(context)
        }
    }
}

/*
 * Shows the shared empty-state layout for a LoadViewModel; LoadHelper registers its Builder under
 * LOAD_EMPTY and submits it as the list's only item when there is nothing to display.
 */
package com.baidu.dict.viewcomponent.load

import com.baidu.dict.R
import com.baidu.dict.databinding.CommonViewEmptyBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class LoadEmptyViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<CommonViewEmptyBinding, LoadViewModel>(context) {

    override fun getBRModeId(): Int {
        // data binding variable id of the model
        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.common_view_empty
    }


    class Builder(context: ViewComponentContext) : ViewComponent.Builder<LoadEmptyViewComponent>(context) {

        /**
         * Creates a fresh component on every call rather than reusing one.
         */
        override fun get(): LoadEmptyViewComponent {
            return LoadEmptyViewComponent(context)
        }

    }
}

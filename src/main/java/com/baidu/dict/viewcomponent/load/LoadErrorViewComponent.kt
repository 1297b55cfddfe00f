/*
 * Shows the shared error-state layout for a LoadViewModel; LoadHelper registers its Builder under
 * LOAD_ERROR and submits it as the list's only item when loadError is called.
 */
package com.baidu.dict.viewcomponent.load

import com.baidu.dict.R
import com.baidu.dict.databinding.CommonViewErrorBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class LoadErrorViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<CommonViewErrorBinding, LoadViewModel>(context) {

    override fun getBRModeId(): Int {
        // data binding variable id of the model
        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.common_view_error
    }


    class Builder(context: ViewComponentContext) : ViewComponent.Builder<LoadErrorViewComponent>(context) {

        /**
         * Creates a fresh component on every call, using the context given to the Builder.
         */
        override fun get(): LoadErrorViewComponent {
            return LoadErrorViewComponent(context)
        }

    }
}

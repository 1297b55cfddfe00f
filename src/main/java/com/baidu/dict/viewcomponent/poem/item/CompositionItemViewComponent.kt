/*
 * Shows one composition entry through data binding and opens the entry's url when its model
 * signals a click. The adapter creates the component through Builder and then binds a model, which
 * installs the click observer.
 */
package com.baidu.dict.viewcomponent.poem.item

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.databinding.ItemCompositionBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class CompositionItemViewComponent (
    context: ViewComponentContext
) : DataBindingViewComponent<ItemCompositionBinding, CompositionItemViewModel>(context) {

    override fun onBindModel(model: CompositionItemViewModel) {
        // setupObservers reads model, so it runs only after the superclass has bound it.
        super.onBindModel(model)
        setupObservers()
    }


    private fun setupObservers() {
        observeModel(model.clickEvent, Observer {
            // Routing uses the Android context held by the ViewComponentContext.
            RouterUtils.router(context.context, model.pojo.url)
        })
    }

    override fun getBRModeId(): Int = 8
    override fun getLayoutId(): Int = R.layout.item_composition

    class Builder(context: ViewComponentContext):
            ViewComponent.Builder<CompositionItemViewComponent>(context){

        override fun get(): CompositionItemViewComponent = CompositionItemViewComponent(context)
    }
}

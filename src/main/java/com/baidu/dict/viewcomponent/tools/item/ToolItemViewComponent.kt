/*
 * Binds a tool item to the item_tool layout. Each time the model fires its click event, it logs
 * the click and passes the item to ToolsUtils.openTools.
 */
package com.baidu.dict.viewcomponent.tools.item

import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ItemToolBinding
import com.baidu.dict.viewcomponent.tools.ToolsUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class ToolItemViewComponent(context: ViewComponentContext) : DataBindingViewComponent<ItemToolBinding, ToolItemViewModel>(context)  {

    /**
     * The click observer is attached only after super.onBindModel, because setupObservers reads
     * model.
     */
    override fun onBindModel(model: ToolItemViewModel) {
        super.onBindModel(model)
        setupObservers()
    }

    private fun setupObservers() {
        observeModel(model.clickEvent, object : Observer<Any> {
            override fun onChanged(o: Any?) {

                val item = model.pojo
                // This logger was tagged with the item name in ToolItemViewModel's init, so the
                // click log carries that name.
                val logger = model.logger()
                logger.logClick()
                // openTools is called after logClick, so the click is recorded first.
                ToolsUtils.openTools(getContext(), item)
            }
        });

    }

    override fun getBRModeId(): Int {
        return  9;
    }

    override fun getLayoutId(): Int {
        return R.layout.item_tool;
    }

    /**
     * Creates a new ToolItemViewComponent for the builder's context on each get call.
     */
    class Builder(context: ViewComponentContext) : ViewComponent.Builder<ToolItemViewComponent>(context) {
         override fun get(): ToolItemViewComponent {
            return ToolItemViewComponent(context)
        }
    }
}

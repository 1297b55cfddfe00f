/*
 * Displays a two-tool panel bound to a BigToolsViewModel and turns the model's click events into
 * opening the tapped tool and logging the tap. Binding the model subscribes to its clickEvent, and
 * each non-null ToolItem emitted is handed to ToolsUtils.openTools and then logged by name;
 * Builder creates instances for the framework.
 */
package com.baidu.dict.viewcomponent.tools.big

import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ViewBigToolsBinding
import com.baidu.dict.network.model.common.ToolItem
import com.baidu.dict.viewcomponent.tools.ToolsUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class BigToolsViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<ViewBigToolsBinding, BigToolsViewModel>(context) {

    override fun getLayoutId() = R.layout.view_big_tools
    override fun getBRModeId() = 9

    override fun onBindModel(model: BigToolsViewModel) {
        super.onBindModel(model)
        setupObservers()
    }

    private fun setupObservers() {
        observeModel(model.clickEvent, Observer<ToolItem> {
            // Null events, which the model emits for a tapped slot with no tool, are ignored, so
            // nothing opens or gets logged.
            it?.let { toolItem ->
                ToolsUtils.openTools(getContext(), toolItem)
                // The click is logged only after the tool is opened, tagged "mainToolItem" with
                // the tool's name as element_param.
                model.logger().setValue("mainToolItem").addArg("element_param", toolItem.name).logClick()
            }
        })
    }

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<BigToolsViewComponent>(context) {
        override fun get(): BigToolsViewComponent {
            return BigToolsViewComponent(context)
        }
    }

}

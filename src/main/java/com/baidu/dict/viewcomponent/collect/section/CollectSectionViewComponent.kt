/*
 * Defines the list item view for a collect section header. It is bound through data binding to a
 * CollectSectionViewModel. The framework inflates the layout from getLayoutId and sets the model
 * under the variable id from getBRModeId. The nested Builder is how the framework creates
 * instances.
 */
package com.baidu.dict.viewcomponent.collect.section

import com.baidu.dict.R
import com.baidu.dict.databinding.ItemCollectSectionBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class CollectSectionViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<ItemCollectSectionBinding, CollectSectionViewModel>(context) {

    /**
     * get layout id
     * @return 布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.item_collect_section
    }


    /**
     * get br mode id
     * @return 值
     */
    override fun getBRModeId(): Int {
        // This is a hard-coded binding variable id, so it has to stay in step with the id
        // generated for the layout's model variable.
        return 9
    }
    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<CollectSectionViewComponent>(context) {
        /**
         * Each call builds a new component with the builder's context.
         */
        override fun get(): CollectSectionViewComponent {
            return CollectSectionViewComponent(context)
        }
    }
}

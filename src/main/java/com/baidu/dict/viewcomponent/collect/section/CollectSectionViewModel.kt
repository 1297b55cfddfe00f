/*
 * Holds a section header's title string and answers the list diff checks.
 */
package com.baidu.dict.viewcomponent.collect.section

import com.baidu.kc.framework.viewcomponent.ViewComponentModel
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class CollectSectionViewModel(title:String) : ViewComponentPojoModel<String>(title) {

    override fun isSameContent(model: ViewComponentModel): Boolean {
        if (model is CollectSectionViewModel) {
            // Content matches only when both titles are equal.
            return model.pojo == pojo
        }
        return false
    }

    override fun isSameModel(model: ViewComponentModel): Boolean {
        // Any model counts as the same item, so differences rest on isSameContent alone.
        return true
    }
}

/*
 * Registers the common title list item with an adapter, and tags title models with the same type
 * key so the adapter can match each wrapped model to the builder registered for it.
 */
package com.baidu.dict.viewcomponent.title

import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object TitleViewTypes {

    val COMMON_TITLE: ViewComponentType<TitleViewModel, TitleViewComponent> =
        ViewComponentType.create()

    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        // This must run before wrapped models reach the adapter, since the key they carry maps to
        // this builder.
        adapter.addType(COMMON_TITLE, TitleViewComponent.Builder(context))
    }

    /**
     * 把 viewmodel 包装一下让 adapter 识别这个model 对应的 type
     */
    fun wrapViewModel(model: TitleViewModel): ViewModelTypeWrapper<TitleViewModel> {
        return ViewModelTypeWrapper(COMMON_TITLE, model)
    }
}

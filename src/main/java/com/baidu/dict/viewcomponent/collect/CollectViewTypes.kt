/*
 * Registers the two collect-list item kinds with a list adapter, and tags view models with the
 * matching type key so the adapter can choose which component to build for each item. Each
 * ViewComponentType key pairs one model class with one component class. Call addAllTypes on an
 * adapter before giving it models wrapped by wrapViewModel; otherwise a wrapped model's key has no
 * registered builder.
 */
package com.baidu.dict.viewcomponent.collect

import com.baidu.dict.viewcomponent.collect.listsort.CollectListSortViewComponent
import com.baidu.dict.viewcomponent.collect.listsort.CollectListSortViewModel
import com.baidu.dict.viewcomponent.collect.section.CollectSectionViewComponent
import com.baidu.dict.viewcomponent.collect.section.CollectSectionViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object CollectViewTypes {

    @JvmField
    val COLLECT_SECTION: ViewComponentType<CollectSectionViewModel, CollectSectionViewComponent> = ViewComponentType.create()
    @JvmField
    val COLLECT_LIST_SORT: ViewComponentType<CollectListSortViewModel, CollectListSortViewComponent> = ViewComponentType.create()

    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        adapter.addType(COLLECT_SECTION, CollectSectionViewComponent.Builder(context))
        adapter.addType(COLLECT_LIST_SORT, CollectListSortViewComponent.Builder(context))
    }

    /**
     * The overload is chosen by the model's static type, so each model is wrapped with the key
     * that addAllTypes registered for its own component.
     */
    fun wrapViewModel(model: CollectSectionViewModel): ViewModelTypeWrapper<CollectSectionViewModel> =
        ViewModelTypeWrapper(COLLECT_SECTION, model)

    fun wrapViewModel(model: CollectListSortViewModel): ViewModelTypeWrapper<CollectListSortViewModel> =
        ViewModelTypeWrapper(COLLECT_LIST_SORT, model)
}

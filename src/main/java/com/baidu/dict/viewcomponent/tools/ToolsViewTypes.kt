/*
 * Registers the two kinds of tools list items with a list adapter and tags view models with their
 * kind. This lets the adapter choose the matching component to render each model. addAllTypes
 * pairs each type with a builder bound to the given context.
 */
package com.baidu.dict.viewcomponent.tools

import com.baidu.dict.viewcomponent.tools.item.ToolItemViewComponent
import com.baidu.dict.viewcomponent.tools.item.ToolItemViewModel
import com.baidu.dict.viewcomponent.tools.toolslide.ToolsSlideListViewComponent
import com.baidu.dict.viewcomponent.tools.toolslide.ToolsSlideListViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

/**
 * 学习工具的视图的类型集合
 */
object ToolsViewTypes {

    /**
     * Each type links a view model class to its component class. wrapViewModel reuses these same
     * instances, so wrapped models match the types registered in addAllTypes.
     */
    val TOOLS_SLIDE_LIST = ViewComponentType.create<ToolsSlideListViewModel, ToolsSlideListViewComponent>()

    val TOOL_ITEM = ViewComponentType.create<ToolItemViewModel, ToolItemViewComponent>()

    /**
     * 所有类型注册
     */
    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        adapter.addType(TOOLS_SLIDE_LIST, ToolsSlideListViewComponent.Builder(context))
        adapter.addType(TOOL_ITEM, ToolItemViewComponent.Builder(context))
    }

    /**
     * 封装类型
     */
    fun wrapViewModel(model: ToolsSlideListViewModel): ViewModelTypeWrapper<ToolsSlideListViewModel> =
            ViewModelTypeWrapper(TOOLS_SLIDE_LIST, model)

    /**
     * The overloads are resolved by the argument's static type, so each model is tagged with the
     * type created for its class.
     */
    fun wrapViewModel(model: ToolItemViewModel): ViewModelTypeWrapper<ToolItemViewModel> =
            ViewModelTypeWrapper(TOOL_ITEM, model)
}

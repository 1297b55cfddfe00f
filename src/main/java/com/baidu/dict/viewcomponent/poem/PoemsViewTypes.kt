/*
 * Declares two poem list row types, slide list and single poem. It pairs each type with a
 * component builder for a ViewComponentListAdapter, and with a wrapper that tags a view model with
 * that type. addAllTypes registers both builders on the adapter. The matching wrapViewModel
 * overload tags each model with the same type key, so the adapter gets models it has builders for.
 */
package com.baidu.dict.viewcomponent.poem

import com.baidu.dict.viewcomponent.poem.item.PoemItemViewComponent
import com.baidu.dict.viewcomponent.poem.item.PoemItemViewModel
import com.baidu.dict.viewcomponent.poem.poemslide.PoemsSlideListViewComponent
import com.baidu.dict.viewcomponent.poem.poemslide.PoemsSlideListViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object PoemsViewTypes {

    //诗词推荐list
    val POEMS_SLIDE_LIST: ViewComponentType<PoemsSlideListViewModel, PoemsSlideListViewComponent> =
        ViewComponentType.create()

    //诗歌型list
    val POEM_ITEM: ViewComponentType<PoemItemViewModel, PoemItemViewComponent> = ViewComponentType.create()

    /**
     * Call this on the adapter before giving it wrapped models; both builders share the given
     * context.
     */
    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        adapter.addType(POEMS_SLIDE_LIST, PoemsSlideListViewComponent.Builder(context))
        adapter.addType(POEM_ITEM, PoemItemViewComponent.Builder(context))
    }

    /**
     * The overload is picked at compile time by model class, so a PoemsSlideListViewModel always
     * gets POEMS_SLIDE_LIST.
     */
    fun wrapViewModel(model: PoemsSlideListViewModel): ViewModelTypeWrapper<PoemsSlideListViewModel> {
        return ViewModelTypeWrapper(POEMS_SLIDE_LIST, model)
    }

    fun wrapViewModel(model: PoemItemViewModel): ViewModelTypeWrapper<PoemItemViewModel> {
        return ViewModelTypeWrapper(POEM_ITEM, model)
    }
}

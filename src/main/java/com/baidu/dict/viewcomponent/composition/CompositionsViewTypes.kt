/*
 * Registers the two composition list kinds, the slide list and the single composition item, with a
 * list adapter. It also tags each view model with its matching kind, so the adapter can pick the
 * right builder for each entry.
 */
package com.baidu.dict.viewcomponent.composition

import com.baidu.dict.viewcomponent.poem.item.CompositionItemViewComponent
import com.baidu.dict.viewcomponent.poem.item.CompositionItemViewModel
import com.baidu.dict.viewcomponent.poem.poemslide.CompositionSlideListViewComponent
import com.baidu.dict.viewcomponent.poem.poemslide.CompositionSlideListViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object CompositionsViewTypes {

    val COMPOSITION_SLIDE_LIST = ViewComponentType.create<CompositionSlideListViewModel, CompositionSlideListViewComponent>()

    val COMPOSITION_ITEM = ViewComponentType.create<CompositionItemViewModel, CompositionItemViewComponent>()

    /**
     * Call this on an adapter before it receives wrapped models of these kinds. Each type is
     * paired with a builder that makes a fresh component from the given context.
     */
    fun addAllTypes(adapter: ViewComponentListAdapter,
                    context: ViewComponentContext) {
        adapter.addType(COMPOSITION_SLIDE_LIST, CompositionSlideListViewComponent.Builder(context))
        adapter.addType(COMPOSITION_ITEM, CompositionItemViewComponent.Builder(context))
    }

    /**
     * The overload is chosen by the argument's static type, so a slide list model gets
     * COMPOSITION_SLIDE_LIST and an item model gets COMPOSITION_ITEM.
     */
    fun wrapViewModel(model: CompositionSlideListViewModel)
            : ViewModelTypeWrapper<CompositionSlideListViewModel> =
            ViewModelTypeWrapper(COMPOSITION_SLIDE_LIST, model)

    fun wrapViewModel(model: CompositionItemViewModel)
            : ViewModelTypeWrapper<CompositionItemViewModel> =
            ViewModelTypeWrapper(COMPOSITION_ITEM, model)
}

/*
 * Pairs each list view model class with the component that renders it, and registers those
 * pairings on a list adapter. A caller runs addAllTypes on an adapter, then tags each model with
 * the matching wrapViewModel overload so the adapter can find the builder registered for that
 * model's type.
 */
package com.baidu.dict.viewcomponent.games

import com.baidu.dict.viewcomponent.games.item.GameItemViewModel
import com.baidu.dict.viewcomponent.tools.item.GameItemViewComponent
import com.baidu.dict.viewcomponent.tools.toolslide.GamesSlideListViewComponent
import com.baidu.dict.viewcomponent.tools.toolslide.GamesSlideListViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object GamesViewTypes {

    val GAMES_SLIDE_LIST = ViewComponentType.create<GamesSlideListViewModel, GamesSlideListViewComponent>()

    val GAME_ITEM = ViewComponentType.create<GameItemViewModel, GameItemViewComponent>()

    /**
     * Both builders get the same context, and each type gets its own builder on this adapter.
     */
    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        adapter.addType(GAMES_SLIDE_LIST, GamesSlideListViewComponent.Builder(context))
        adapter.addType(GAME_ITEM, GameItemViewComponent.Builder(context))
    }

    /**
     * The compiler picks the overload from the model's static type, so each model carries the type
     * its component was registered under.
     */
    fun wrapViewModel(model: GamesSlideListViewModel): ViewModelTypeWrapper<GamesSlideListViewModel> {
        return ViewModelTypeWrapper(GAMES_SLIDE_LIST, model)
    }

    fun wrapViewModel(model: GameItemViewModel): ViewModelTypeWrapper<GameItemViewModel> {
        return ViewModelTypeWrapper(GAME_ITEM, model)
    }
}

/*
 * Builds the daily banner list entry: the companion registers this component with a list adapter
 * and wraps its view model, while each instance adds sentence and idiom card types to its inner
 * adapter and appends cards for whichever daily items are usable. addTypes registers those card
 * types, and the wrappers that updateList appends use them.
 */
package com.baidu.dict.viewcomponent.everyday

import com.baidu.dict.network.model.common.Idiom
import com.baidu.dict.network.model.common.Sentence
import com.baidu.dict.viewcomponent.banner.BaseBannerViewComponent
import com.baidu.dict.viewcomponent.idiom.IdiomViewTypes
import com.baidu.dict.viewcomponent.idiom.card.IdiomCardViewModel
import com.baidu.dict.viewcomponent.sentence.SentenceViewTypes
import com.baidu.dict.viewcomponent.sentence.card.SentenceCardViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.ViewComponentModel
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

class EveryDayViewComponent(context: ViewComponentContext) : BaseBannerViewComponent<EveryDayViewModel>(context) {

    companion object {
        /**
         * Single type key shared by addAllTypes and wrapViewModel, so a wrapped model resolves to
         * the Builder registered here.
         */
        val EVERY_DAY: ViewComponentType<EveryDayViewModel, EveryDayViewComponent> = ViewComponentType.create()
        fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
            adapter.addType(EVERY_DAY, Builder(context))
        }
        fun wrapViewModel(model: EveryDayViewModel): ViewModelTypeWrapper<EveryDayViewModel> {
            return ViewModelTypeWrapper(EVERY_DAY, model)
        }
    }

    override fun addTypes(listAdapter: ViewComponentListAdapter, context: ViewComponentContext) {
        super.addTypes(listAdapter, context);
        SentenceViewTypes.addAllTypes(listAdapter, context)
        IdiomViewTypes.addAllTypes(listAdapter, context)
    }

    /**
     * Base entries come first, then at most one sentence card and one idiom card, in that order.
     */
    override fun updateList(list: MutableList<ViewModelTypeWrapper<*>>) {
        super.updateList(list)
        // A sentence is skipped when null, when its id is 0, or when its title is null or empty;
        // e.g. id 7 with title "" adds nothing.
        model.sentence?.takeIf { it.id != 0 }?.takeIf {!it.title.isNullOrEmpty()}?.let {
            list.add(SentenceViewTypes.wrapViewModel(SentenceCardViewModel(it)))
        }
        // An idiom needs both a non-empty sid and a non-empty name to get a card.
        model.idiom?.takeIf { !it.sid.isNullOrEmpty() }?.takeIf { !it.name.isNullOrEmpty() }?.let {
            list.add(IdiomViewTypes.wrapViewModel(IdiomCardViewModel(it)))
        }
    }

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<EveryDayViewComponent>(context) {
        override fun get(): EveryDayViewComponent {
            return EveryDayViewComponent(context)
        }
    }
}

/*
 * Registers the sentence card as a list item type and wraps card view models with that type, so an
 * adapter set up by addAllTypes can map each wrapped model to the card builder.
 */
package com.baidu.dict.viewcomponent.sentence

import com.baidu.dict.viewcomponent.sentence.card.SentenceCardViewComponent
import com.baidu.dict.viewcomponent.sentence.card.SentenceCardViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object SentenceViewTypes {
    /**
     * One shared key instance; registration and wrapping both use this same object.
     */
    val SENTENCE_CARD: ViewComponentType<SentenceCardViewModel, SentenceCardViewComponent> = ViewComponentType.create()

    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        adapter.addType(SENTENCE_CARD, SentenceCardViewComponent.Builder(context))
    }

    fun wrapViewModel(model: SentenceCardViewModel): ViewModelTypeWrapper<SentenceCardViewModel> {
        return ViewModelTypeWrapper(SENTENCE_CARD, model)
    }
}

/*
 * Registers the one idiom-card list type. IDIOM_CARD pairs IdiomCardViewModel with
 * IdiomCardViewComponent. wrapViewModel tags a model with that type, and addAllTypes gives the
 * adapter a builder for the same type, so each wrapped model can find its builder.
 */
package com.baidu.dict.viewcomponent.idiom

import com.baidu.dict.viewcomponent.idiom.card.IdiomCardViewComponent
import com.baidu.dict.viewcomponent.idiom.card.IdiomCardViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object IdiomViewTypes {

    /**
     * Created once for this object, so the same type instance is used both to wrap models and to
     * register the builder.
     */
    val IDIOM_CARD: ViewComponentType<IdiomCardViewModel, IdiomCardViewComponent> = ViewComponentType.create()

    fun wrapViewModel(model: IdiomCardViewModel): ViewModelTypeWrapper<IdiomCardViewModel> {
        return ViewModelTypeWrapper(IDIOM_CARD, model)
    }

    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        adapter.addType(IDIOM_CARD,
                IdiomCardViewComponent.Builder(context))
    }

}

/*
 * Binds a collected-sentence item model to its layout. Once a model is bound, it watches that
 * model's click event and opens the item's router target.
 */
package com.baidu.dict.viewcomponent.collect.sentence

import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ItemCollectSentenceViewBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class SentenceCollectItemViewComponent(context: ViewComponentContext) : DataBindingViewComponent<ItemCollectSentenceViewBinding, SentenceCollectItemViewModel>(context) {

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<SentenceCollectItemViewComponent>(context) {
        override fun get() = SentenceCollectItemViewComponent(context)
    }

    override fun onBindModel(model: SentenceCollectItemViewModel) {
        super.onBindModel(model)

        // The observer reads model, so it is registered only after the base binding has taken the
        // new model.
        setupObserver()
    }

    private fun setupObserver() {
        observeModel(model.clickEvent, Observer<Void> {
            // An empty router string means the item has no target, so the click is ignored instead
            // of routing to an empty path.
            if (model.pojo.router.isNotEmpty()) {
                RouterUtils.router(getContext(), model.pojo.router)
            }
        })
    }

    override fun getBRModeId(): Int = 9

    override fun getLayoutId(): Int = R.layout.item_collect_sentence_view

}

/*
 * Binds a vocabulary word row to its layout and turns the model's click event into navigation.
 * When the item carries a non-blank router, that router is opened. Otherwise a word-term scheme is
 * built from the item name with "click" and opened if one is produced. The nested Builder lets a
 * list adapter create instances on demand.
 */
package com.baidu.dict.viewcomponent.notebook.word

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.databinding.ItemVocabWordBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.utils.router.SchemeUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class VocabWordViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<ItemVocabWordBinding, VocabWordViewModel>(context) {

    override fun onBindModel(model: VocabWordViewModel) {
        super.onBindModel(model)
        observeModel(model.clickEvent, object : Observer<Void> {
            override fun onChanged(event: Void?) {
                // The early return keeps the scheme fallback from also firing once a router has
                // been opened; a null router fails the check.
                if (model.pojo.router?.isNotBlank() == true) {
                    RouterUtils.router(context.context, model.pojo.router)
                    return
                }

                // If makeWordTermScheme returns null, the click does nothing.
                SchemeUtils.makeWordTermScheme(model.pojo.name, "click")?.let {
                    RouterUtils.router(context.context, it)
                }
            }
        })
    }

    override fun getBRModeId() = 9

    override fun getLayoutId() = R.layout.item_vocab_word

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<VocabWordViewComponent>(context) {
        override fun get(): VocabWordViewComponent {
            return VocabWordViewComponent(context)
        }
    }
}

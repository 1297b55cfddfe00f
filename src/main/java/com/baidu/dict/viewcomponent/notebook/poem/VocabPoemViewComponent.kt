/*
 * Renders one saved-poem list row from the item_vocab_poem layout through data binding. When the
 * bound view model emits its click event, it opens the poem detail screen for that poem's sid. The
 * nested Builder is how the framework creates instances.
 */
package com.baidu.dict.viewcomponent.notebook.poem

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.activity.PoemDetailActiviy
import com.baidu.dict.databinding.ItemVocabPoemBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class VocabPoemViewComponent constructor(context: ViewComponentContext) :
        DataBindingViewComponent<ItemVocabPoemBinding, VocabPoemViewModel>(context) {

    override fun getLayoutId(): Int = R.layout.item_vocab_poem

    // data binding variable id of the bound view model
    override fun getBRModeId(): Int = 9

    override fun onBindModel(model: VocabPoemViewModel) {
        super.onBindModel(model)
        // Runs on each clickEvent emission. A null or empty sid returns early, so no detail screen
        // opens.
        observeModel(model.clickEvent, Observer {
            val cmtIntent = Intent()
            var sid = model.pojo.sid
            if (TextUtils.isEmpty(sid)) {
                return@Observer
            }
            // The sid travels under the "poem_sid" extra, and the intent is started from the
            // component context's activity.
            cmtIntent.putExtra("poem_sid", model.pojo.sid)
            cmtIntent.setClass(getContext(), PoemDetailActiviy::class.java)
            cmtIntent.let {
                context.activity.startActivity(it)
            }
        })
    }

    class Builder(context: ViewComponentContext) :
            ViewComponent.Builder<VocabPoemViewComponent>(context) {

        override fun get(): VocabPoemViewComponent =
                VocabPoemViewComponent(context)
    }
}

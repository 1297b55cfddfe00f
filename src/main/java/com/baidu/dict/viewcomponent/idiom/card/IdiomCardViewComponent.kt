/*
 * Shows an idiom card from its layout through data binding. Once a model is bound, the card opens
 * the Chinese term detail screen each time that model's click event fires. The nested Builder lets
 * the list adapter create a new component for the idiom-card type.
 */
package com.baidu.dict.viewcomponent.idiom.card

import android.content.Intent
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.ChineseTermDetailActivity
import com.baidu.dict.databinding.ViewIdiomCardBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class IdiomCardViewComponent(context: ViewComponentContext)
    : DataBindingViewComponent<ViewIdiomCardBinding, IdiomCardViewModel>(context) {
    override fun onBindModel(model: IdiomCardViewModel) {
        super.onBindModel(model)
        // The observer is set up inside onBindModel, so the intent reads the name of the model
        // that was just bound.
        observeModel(model.clickEvent, Observer {
            val intent = Intent()
            intent.setClass(getContext(), ChineseTermDetailActivity::class.java)
            // Passes the whole idiom name as the term to open, with "click" as the "from" extra.
            intent.putExtra("intent_chinese_term", model.pojo.name)
            intent.putExtra("from", "click")
            context.activity.startActivity(intent)
        })
    }

    override fun getLayoutId() = R.layout.view_idiom_card

    override fun getBRModeId() = 9

    class Builder(context: ViewComponentContext)
        : ViewComponent.Builder<IdiomCardViewComponent>(context) {
        /**
         * Each get call builds a new component that shares the builder's context.
         */
        override fun get() = IdiomCardViewComponent(context)
    }
}

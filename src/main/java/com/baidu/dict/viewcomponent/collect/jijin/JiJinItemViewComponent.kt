/*
 * Shows one collected item in a list through the item_jijin_list_view layout and data binding, and
 * turns its clicks into navigation. Binding casts the generic model to JiJinItemViewModel, passes
 * it to the base class, then subscribes to the model's clickEvent. The click handler reads the
 * model's pojo only when a click arrives. Builder makes a new instance on each call.
 */
package com.baidu.dict.viewcomponent.collect.jijin

import android.content.Intent
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.sentence.DailySentenceDetailActivity
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class JiJinItemViewComponent(context: ViewComponentContext) : DataBindingViewComponent(context) {

    override fun onBindModel(model: ViewComponentModel) {
        // Any model that is not a JiJinItemViewModel makes this cast throw ClassCastException.
        onBindModel(model as JiJinItemViewModel)
    }

    fun onBindModel(model: JiJinItemViewModel) {
        super.onBindModel(model)

        // Each bind call registers a new observer on the bound model's clickEvent.
        setupObserver()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_jijin_list_view
    }

    override fun getBRModeId(): Int {
        return 8
    }

    // Opens the item's jump URL if it has one, otherwise the sentence detail page for sentence items.
    private fun setupObserver() {
        observeModel((model as JiJinItemViewModel).clickEvent, Observer<Void> {
            // An empty jumpUrl falls through, so an item that is neither linked nor of type
            // "sentence" does nothing when clicked.
            if ((model as JiJinItemViewModel).pojo.jumpUrl.isNotEmpty()) {
                RouterUtils.router(context, (model as JiJinItemViewModel).pojo.jumpUrl)
            } else if ((model as JiJinItemViewModel).pojo.type == "sentence") {
                val intent = Intent()
                intent.setClass(context, DailySentenceDetailActivity::class.java)
                intent.putExtra("title", (model as JiJinItemViewModel).pojo.title)
                intent.putExtra("author", (model as JiJinItemViewModel).pojo.author)
                // The id is converted to a String, so the detail page gets it as a String extra.
                intent.putExtra("id", (model as JiJinItemViewModel).pojo.id.toString())
                intent.putExtra("cover_url", (model as JiJinItemViewModel).pojo.showPic)
                context.startActivity(intent)
            }
        })
    }


    class Builder(context: ViewComponentContext) : ViewComponent.Builder(context) {

        override fun get(): ViewComponent {
            // Each get() builds a new component rather than reusing one.
            return createComponent()
        }

        fun createComponent(): JiJinItemViewComponent {
            return JiJinItemViewComponent(context)
        }
    }

}

/*
 * Renders a TitleViewModel through data binding and turns its more-click event into navigation.
 * The router tries moreUrl first, and a web detail page opens it if the router cannot. Any
 * moreObserver supplied by the caller is then notified. Observers are attached only once, in
 * onBindModel, so moreUrl and moreObserver must be set on the model before it is bound; later
 * changes are ignored.
 */
package com.baidu.dict.viewcomponent.title

import android.content.Intent
import com.baidu.dict.R
import com.baidu.dict.activity.WebDetailActivity
import com.baidu.dict.databinding.CommonTitleViewBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class TitleViewComponent(
    context: ViewComponentContext
): DataBindingViewComponent<CommonTitleViewBinding, TitleViewModel>(context) {

    override fun getBRModeId() = 9

    override fun getLayoutId() = R.layout.common_title_view

    override fun onBindModel(model: TitleViewModel) {
        super.onBindModel(model)
        setupObservers()
    }

    private fun setupObservers() {
        // With an empty moreUrl no navigation observer is registered, so a click reaches only
        // moreObserver, if set, through the registration below.
        if (model.moreUrl.isNotEmpty()) {
            observeModel(model.moreClickEvent) {
                // 路由无法处理时由网页详情页承载
                if (!RouterUtils.router(getContext(), model.moreUrl)) {
                    val intent = Intent(context.context, WebDetailActivity::class.java)
                    intent.putExtra("url", model.moreUrl)
                    context.startActivity(intent)
                }
                model.moreObserver?.onChanged(it)
            }
        }

        model.moreObserver?.let {
            observeModel(model.moreClickEvent, it)
        }
    }

    /**
     * TitleView 构造器
     */
    class Builder(
        context: ViewComponentContext
    ): ViewComponent.Builder<TitleViewComponent>(context) {

        override fun get(): TitleViewComponent {
            return TitleViewComponent(context)
        }
    }
}

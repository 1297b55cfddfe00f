/*
 * Fills a flex box with one inflated item view per hot word, each showing the word, a rank icon
 * and a click command. A click posts the word to the model's itemClickEvent and logs it. After the
 * items are built, the component observes that event with the model's optional observer.
 */
package com.baidu.dict.viewcomponent.search.hotrec

import android.view.LayoutInflater

import com.baidu.dict.R
import com.baidu.dict.databinding.ViewSearchHotRecItemBinding
import com.baidu.dict.databinding.ViewSearchHotRecommendBinding
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class SearchHotRecViewComponent(context: ViewComponentContext) :
        DataBindingViewComponent<ViewSearchHotRecommendBinding, SearchHotRecViewModel>(context) {

    override fun onBindModel(model: SearchHotRecViewModel) {
        super.onBindModel(model)

        val pojo = model.pojo

        // Inflating with attachToParent true adds each item to the flex box in list order, and an
        // empty list adds nothing.
        pojo.withIndex().forEach {
            val binding = ViewSearchHotRecItemBinding.inflate(
                    LayoutInflater.from(getContext()), viewBinding.flexBox, true)
            binding.text = it.value
            // The first three hot words get ranked icons, the rest a plain arrow
            binding.icon = context.resources.getDrawable(when (it.index) {
                0 -> R.drawable.ic_hot_first
                1 -> R.drawable.ic_hot_second
                2 -> R.drawable.ic_hot_third
                else -> R.drawable.ic_hot_arrow
            })
            // Each command captures its own item's word, so tapping the third item sends the third
            // word.
            binding.clickCommand = BindingCommand<Any>(object : BindingAction {
                override fun call() {
                    LiveDataUtils.setValueSafely(model.itemClickEvent, it.value)
                    model.logger().setValue("searchHotWords").logClick()
                }
            })
        }

        // Observation is set up only if itemClickObserver was assigned before binding. If it is
        // null, clicks are still posted but nothing here observes them.
        setupOnservers()
    }

    private fun setupOnservers() {
        model.itemClickObserver?.let {
            observeModel(model.itemClickEvent, it)
        }
    }

    override fun getLayoutId() = R.layout.view_search_hot_recommend

    override fun getBRModeId() = 9
}

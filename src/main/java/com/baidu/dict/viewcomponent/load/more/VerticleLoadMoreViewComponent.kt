/*
 * Renders a LoadMoreViewModel through data binding with the common_vc_verticle_load_more layout.
 * The constructor is private, so instances come only from Builder, which the adapter calls to
 * create rows. On binding, the row is stretched across every column when the list uses a staggered
 * grid.
 */
package com.baidu.dict.viewcomponent.load.more

import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.baidu.dict.R
import com.baidu.dict.databinding.CommonVcVerticleLoadMoreBinding
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class VerticleLoadMoreViewComponent private constructor(context: ViewComponentContext) :
    DataBindingViewComponent<CommonVcVerticleLoadMoreBinding, LoadMoreViewModel>(context) {

    override fun onBindView(view: View) {
        // The base binding runs first, and the span change is applied afterwards.
        super.onBindView(view)
        // In a staggered grid the footer spans all columns.
        val layoutParams = view.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
            // Assigning the params back makes the view request a new layout, so the full-span
            // change takes effect.
            view.layoutParams = layoutParams
        }
    }

    override fun getBRModeId(): Int {
        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.common_vc_verticle_load_more
    }

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<VerticleLoadMoreViewComponent>(context) {

        /**
         * Returns a new component on each call, built on the context given to the Builder.
         */
        override fun get(): VerticleLoadMoreViewComponent {
            return VerticleLoadMoreViewComponent(context)
        }
    }
}

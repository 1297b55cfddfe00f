/*
 * Registers the vertical load-more footer with a list adapter. It pairs the VERTICLE_DEFAULT type
 * key with a builder that creates VerticleLoadMoreViewComponent rows for LoadMoreViewModel items.
 */
package com.baidu.dict.viewcomponent.load.more

import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType

object LoadMoreViewTypes {

    /**
     * Type key that lists use when they add load-more rows backed by this component.
     */
    val VERTICLE_DEFAULT: ViewComponentType<LoadMoreViewModel, VerticleLoadMoreViewComponent> =
        ViewComponentType.create()

    fun addAllTypes(
        adapter: ViewComponentListAdapter,
        context: ViewComponentContext
    ) {
        adapter.addType(
            VERTICLE_DEFAULT,
            VerticleLoadMoreViewComponent.Builder(context)
        )
    }
}

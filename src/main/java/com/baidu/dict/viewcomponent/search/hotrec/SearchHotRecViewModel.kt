/*
 * Holds the hot word list for the hot recommend component, along with its click event and an
 * optional observer.
 */
package com.baidu.dict.viewcomponent.search.hotrec

import androidx.lifecycle.Observer

import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class SearchHotRecViewModel(recommendWords: List<String>) : ViewComponentPojoModel<List<String>>(recommendWords) {

    /**
     * Must be set before the component binds this model, or clicks go unobserved.
     */
    var itemClickObserver: Observer<String>? = null

    val itemClickEvent = SingleLiveEvent<String>()

    val isShowRec = recommendWords.isNotEmpty()
}

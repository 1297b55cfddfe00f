/*
 * Holds the word list as its pojo, together with the fold button's state, a single-fire click
 * event and an optional observer that the page sets to receive tapped words.
 */
package com.baidu.dict.viewcomponent.search.wordrec

import androidx.lifecycle.Observer
import com.baidu.dict.viewcomponent.search.fold.FoldBtnViewModel
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class SearchWordRecommendViewModel(recommendWords: List<String>) : ViewComponentPojoModel<List<String>>(recommendWords) {

    var itemClickObserver: Observer<String>? = null
    val foldViewModel = FoldBtnViewModel()
    val itemClickEvent = SingleLiveEvent<String>()
    private var showRecWords: Boolean

    init {
        // Fixed at construction: an empty list means the recommendations are not shown.
        showRecWords = recommendWords.isNotEmpty()
    }

    fun isShowRecWords(): Boolean {
        return showRecWords
    }

}

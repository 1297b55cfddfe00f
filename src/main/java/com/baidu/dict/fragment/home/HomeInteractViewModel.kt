/*
 * Shares the home page's sticky-header state between components: whether pinning is allowed,
 * whether the header is collapsed, and expand requests. The two flag setters skip equal values, so
 * observers see changes only. Expand requests are posted on every call, even when repeated.
 */
package com.baidu.dict.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils

internal class HomeInteractViewModel : ViewModel() {
    internal val isCanFixedTop = MutableLiveData<Boolean>(true) // 是否支持吸顶
    private val isCollapsed = MutableLiveData<Boolean>(false) // 是否吸顶
    private val expandedEvent = SingleLiveEvent<Boolean>()
    fun setIsCanFixedTop(isCanFixedTop: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isCanFixedTop, isCanFixedTop)
    }

    fun setIsCollapsed(isCollapsed: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isCollapsed, isCollapsed)
    }

    fun isCollapsed(): LiveData<Boolean> {
        return isCollapsed
    }

    fun setExpanded(expanded: Boolean) {
        LiveDataUtils.setValueSafely(expandedEvent, expanded)
    }

    internal fun expandedEvent(): LiveData<Boolean> {
        return expandedEvent
    }
}

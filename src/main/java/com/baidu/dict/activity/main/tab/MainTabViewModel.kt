/*
 * Keeps reselect listeners grouped by tab type and merges home-page “back to top” LiveData sources
 * into one flag; onTabReselected calls every listener registered for the given type.
 */
package com.baidu.dict.activity.main.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils

class MainTabViewModel : ViewModel() {
    private val homeBackTop = MediatorLiveData<Boolean>()

    var tabSelectedImlMap = mutableMapOf<String, ArrayList<MainTabSelectedListener>>()

    fun addTabSelectedListener(tabSelectedListener: MainTabSelectedListener) {
        // add returns a non-null Boolean, so the elvis branch runs only for a type with no list
        // yet; duplicate listeners are kept.
        tabSelectedImlMap[tabSelectedListener.getTabType()]?.let {
            it.add(tabSelectedListener)
        } ?: apply {
            tabSelectedImlMap[tabSelectedListener.getTabType()] = arrayListOf(tabSelectedListener)
        }
    }

    fun onTabReselected(tabType: String) {
        tabSelectedImlMap[tabType]?.let {
            it.forEach { listener ->
                listener.onTabReselected()
            }
        }
    }

    /**
     * 合并Source数据
     */
    fun addHomeBackTopSource(homeBackTop: LiveData<Boolean>) {
        // Removing first lets the same source be passed again without addSource rejecting it for a
        // different observer.
        this.homeBackTop.removeSource(homeBackTop)
        this.homeBackTop.addSource(homeBackTop) { showBackTop ->
            LiveDataUtils.setValueSafelyIfUnequal(this.homeBackTop, showBackTop)
        }
    }

    /**
     * 首页是否显示“回到顶部”
     */
    fun getHomeBackTop(): LiveData<Boolean> = homeBackTop
}

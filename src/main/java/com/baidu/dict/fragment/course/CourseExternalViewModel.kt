/*
 * Holds the course tab that outside code asks the screen to switch to, as a LiveData that module
 * code observes through getSwitchTab.
 */
package com.baidu.dict.fragment.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils

class CourseExternalViewModel : ViewModel() {
    private val switchTab: MutableLiveData<String> = MutableLiveData()
    internal fun getSwitchTab(): MutableLiveData<String> {
        return switchTab
    }

    //控制外部tab切换
    fun setSwitchTab(tab: String) {
        LiveDataUtils.setValueSafelyIfUnequal(switchTab, tab)
    }

    //还原默认状态
    fun clearSwitchTab() {
        // The empty string stands for the default state, with no switch requested.
        LiveDataUtils.setValueSafelyIfUnequal(switchTab, "")
    }
}

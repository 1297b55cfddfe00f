/*
 * Holds the home screen's state as LiveData and turns bound clicks into one-shot events for the
 * view to observe. Data loading is handed to the HomeModel set in init, and the view reads the
 * results through getHeadReader. The lottery is loaded through homeBarViewModel. Tab-bar callbacks
 * from MainTabSelectedListener become scroll-to-top requests.
 */
package com.baidu.dict.fragment.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.baidu.dict.activity.main.tab.MainTabSelectedListener
import com.baidu.dict.network.model.HomeIndex
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils

class HomeViewModel(application: Application) : BaseViewModel<HomeModel>(application),
    MainTabSelectedListener {

    val homeBarViewModel = HomeBarViewModel()
    val firstLoadStatus = MutableLiveData<AsyncData.Status>()
    val isShowToolBar = MutableLiveData(false)
    /**
     * Stays false until set from outside. While it is false, onResume skips the lottery reload, so
     * only loadExtraData loads it.
     */
    var isInitAfterPageLoaded: Boolean = false
    val selectedTabName = MutableLiveData("")
    val isCollapsed = MutableLiveData(false)
    val isHasCard = MutableLiveData(false)

    override fun onResume() {
        if (isInitAfterPageLoaded) {
            homeBarViewModel.loadLottery()
        }
    }

    /**
     * The model is assigned here, during construction, so loadData and getHeadReader can rely on
     * it being set.
     */
    init {
        model = HomeModel()
    }

    fun loadData() {
        model.loadData()
    }

    fun getHeadReader(): AsyncData<HomeIndex, String>.Reader {
        return model.getDataReader()
    }

    /** 事件回调 */
    internal val searchClickEvent = SingleLiveEvent<Void>()
    internal val cameraClickEvent = SingleLiveEvent<Void>()
    internal val scrollToTopEvent = SingleLiveEvent<Void>()
    val lotteryLiveEvent = SingleLiveEvent<Void>()
    /**
     * The bound click handlers only fire events, and the observing view decides what to do with
     * them.
     */
    val onClickLottery: BindingCommand<Any> =
        BindingCommand(object : BindingAction {
            override fun call() {
                lotteryLiveEvent.call()
            }
        })

    /**
     * firstLoadStatus carries the AsyncData status of the first load to the view, and this is its
     * only writer in this class.
     */
    fun setStatus(status: AsyncData.Status) {
        LiveDataUtils.setValueSafelyIfUnequal(firstLoadStatus, status)
    }

    fun setIsShowToolBar(isShowToolBar: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isShowToolBar, isShowToolBar)
    }

    /**
     * Loads the lottery every time, unlike onResume, which waits for isInitAfterPageLoaded.
     */
    fun loadExtraData() {
        homeBarViewModel.loadLottery()
    }

    var onSearchClick: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            searchClickEvent.call()
        }
    })
    var onCameraClick: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            cameraClickEvent.call()
        }
    })

    fun setSelectedTabName(name: String) {
        LiveDataUtils.setValueSafelyIfUnequal(selectedTabName, name)
    }

    fun setIsCollapsed(isCollapsed: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isCollapsed, isCollapsed)
    }

    fun setIsHasCard(isHasCard: Boolean) {
        LiveDataUtils.setValueSafelyIfUnequal(this.isHasCard, isHasCard)
    }

    /**
     * Tapping the main tab that is already selected raises scrollToTopEvent instead of loading
     * data again.
     */
    override fun onTabReselected() {
        scrollToTopEvent.call()
    }

    override fun getTabType(): String {
        return "HOME"
    }
}

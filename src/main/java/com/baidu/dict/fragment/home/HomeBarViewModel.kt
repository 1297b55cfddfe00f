/*
 * Exposes grade and lottery data for the home bar as LiveData taken from its two models. It turns
 * check-in and grade clicks from data binding into one-shot events for the view to observe.
 */
package com.baidu.dict.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.baidu.dict.fragment.course.GradeModel
import com.baidu.dict.model.act.ActLotteryModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class HomeBarViewModel constructor() : ViewModel() {
    private var gradeModel: GradeModel = GradeModel()
    private var lotteryModel: ActLotteryModel = ActLotteryModel()
    fun getLotteryTimes() :LiveData<Int>{
        return lotteryModel.getMainReader().getData()
    }

    fun loadLottery() {
        lotteryModel.loadData()
    }

    /**
     * SingleLiveEvent carries no payload here, only the fact that a click happened.
     */
    val checkInLiveEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    val selectGradeLiveEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    fun getGradeValue(): LiveData<String> {
        return gradeModel.getGradeValueLiveData()
    }

    fun getGradeLiveData(): LiveData<Int> {
        return gradeModel.getGradeLiveData()
    }

    /**
     * Bound in layout, so a tap calls the event without the view wiring up a click listener.
     */
    val onClickSelectGrade:BindingCommand<Any?> = BindingCommand(BindingAction {
        selectGradeLiveEvent.call()
    })

    val onClickCheckIn:BindingCommand<Any?> = BindingCommand(BindingAction {
        checkInLiveEvent.call()
    })
}

/*
 * Runs a 30-second countdown for the floating button. `start()` creates one `CountDownTimer` on
 * first use and reuses it afterwards. Each tick writes two labels into `text1` and `text2` for
 * data binding. On finish, the labels switch to the completion pair and `incrByTask()` is called.
 * The layout's click and close commands are passed to the owning component through the
 * `SingleLiveEvent`s in `uc`.
 */
package com.baidu.dict.viewcomponent.act.courseLean

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.baidu.dict.model.act.ActLotteryIncrModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule

class CourseLeanFloatButtonVIewModel : ViewModel(){

    private var timer : CountDownTimer? = null

    private var isFinish = false
    var text1 = ObservableField<String>()
    var text2 = ObservableField<String>()

    private val logger: Logger = Logger()
        .setModule(StatisticsModule.ACT_LEAN_30_TASK)
        .setValue("lean30Float")

    fun logShow(){
        logger.logView()
    }

    fun start(){
        // The timer is built only once, so later `show()` calls restart the same 30 s / 1 s
        // countdown.
        if(timer==null){
            timer = object : CountDownTimer(30 * 1000L, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    setText(millisUntilFinished)
                }

                override fun onFinish() {
                    // The flag is set before `setText(0)`, so the completion labels are shown
                    // instead of a "0s" countdown label.
                    isFinish = true
                    setText(0)
                    // This is reached only when the countdown runs to the end; a `stop()`
                    // beforehand skips it.
                    ActLotteryIncrModel().incrByTask()
                }

            }
        }
        // Resetting here keeps a restarted countdown from showing the previous run's completion
        // labels; both labels stay empty until the first tick.
        isFinish = false
        text1.set("")
        text2.set("")
        timer?.start()
    }

    fun stop(){
        // Cancelling leaves `isFinish` and both labels as they were.
        timer?.cancel()
    }

    private fun setText(time: Long){
        val sbsb =
            if(isFinish){
                Pair("任务完成", "查看奖励")
            }else{
                // Integer division truncates, e.g. `millisUntilFinished` 29987 gives 29 and the
                // label "再学习29s".
                Pair("再学习${(time/1000).toInt()}s", "完成任务")
            }

        text1.set(sbsb.first)
        text2.set(sbsb.second)
    }

    val uc = UIChangeObservable()

    val onClick = BindingCommand<Any>(object : BindingAction{

        override fun call() {
            uc.clickEvent.call()
            logger.logClick()
        }
    })



    val onClose = BindingCommand<Any>(object : BindingAction{

        override fun call() {
            uc.closeEvent.call()
        }
    })


    inner class UIChangeObservable {
        val clickEvent = SingleLiveEvent<Any>()
        val closeEvent = SingleLiveEvent<Any>()
    }
}

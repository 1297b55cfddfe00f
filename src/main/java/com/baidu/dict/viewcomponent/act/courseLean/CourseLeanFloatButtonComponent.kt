/*
 * Shows a floating button in the bottom-right corner of the fragment, with size and margins given
 * through `toPx`, bound to `CourseLeanFloatButtonVIewModel`. The model's click and close events
 * are observed here. A click hides the button and routes the host activity to
 * `ActUtils.lotteryUrl`, and a close only hides it. `show()` and `hide()` pair attaching or
 * detaching the view with starting or cancelling the model's countdown.
 */
package com.baidu.dict.viewcomponent.act.courseLean

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.baidu.dict.databinding.ViewCourseFloatButtonBinding
import com.baidu.dict.utils.act.ActUtils
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.widget.floatview.FloatView
import com.baidu.kc.tools.utils.toPx

class CourseLeanFloatButtonComponent(private val fragment: Fragment) {

    private val model = CourseLeanFloatButtonVIewModel()

    private val binding = ViewCourseFloatButtonBinding.inflate(LayoutInflater.from(fragment.context))

    private val floatViewBuilder = FloatView.builder()
        .setFloatView(binding.root)
        .setWidth(65.toPx)
        .setHeight(61.toPx)
        .setGravity(Gravity.BOTTOM or Gravity.RIGHT)
        .setMargins(0,0,4.toPx, 145.toPx)

    companion object{
        var isStartTask : Boolean = false
    }

    init {
        binding.apply {
            model = this@CourseLeanFloatButtonComponent.model
        }
        // The fragment is the lifecycle owner, so these observers stop receiving events once it is
        // destroyed.
        model.uc.clickEvent.observe(fragment, Observer{
            // With no activity attached, a click does nothing, not even hiding the button.
            fragment.activity?.let {
                hide()
                RouterUtils.router(it, ActUtils.lotteryUrl)
            }
        })
        model.uc.closeEvent.observe(fragment, Observer{
            hide()
        })
    }

    fun show(){
        // The view is attached before the countdown starts, so the first tick's text already has a
        // visible view to bind to.
        floatViewBuilder.attach(fragment)
        model.start()
        model.logShow()
    }

    fun hide(){
        floatViewBuilder.detach(fragment)
        model.stop()
    }

}

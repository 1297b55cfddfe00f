/*
 * Shows a full-width, horizontally centred scholarship toast over a FragmentActivity, keeps it for
 * four seconds, then animates it out and detaches it. builder() inflates the binding and binds the
 * root view. onBindView hands that root to the FloatView builder, and onBindModel wires the
 * model's click event to routing, dismissal and logging. show() needs the view to be bound first,
 * because attach uses the float view set in onBindView.
 */
package com.baidu.dict.viewcomponent.act.scholarship

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutActScholarshipToastBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.widget.floatview.FloatView
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.DisplayUtils
import com.baidu.kc.tools.utils.RxUtils

import io.reactivex.rxjava3.functions.Consumer

class ActScholarshipToastComponent(context: ViewComponentContext) :
    DataBindingViewComponent<LayoutActScholarshipToastBinding, ActScholarshipViewModel>(context) {
    /**
     * Gets its float view only in onBindView, so calling show() before binding leaves attach
     * without a view.
     */
    private val floatViewBuilder: FloatView.Builder
    private val logger: Logger

    init {
        // Full width minus 5dp on each side.
        floatViewBuilder = FloatView.builder()
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setMargins(
                        DisplayUtils.dp2px(context.activity, 5f), 0,
                        DisplayUtils.dp2px(context.activity, 5f), 0
                )
        // One logger serves both view and click events, so both report the same module and value.
        logger =
            Logger().setModule(StatisticsModule.ACT_SCHOLARSHIP_MODULE).setValue("scholarshipToast")
    }

    fun show() {
        floatViewBuilder.attach(context.activity)
        // Each property has three keyframes over 300ms. translationY overshoots to 150px and
        // settles at 110px, while alpha rises from 0.6 and horizontal scale grows from 95% to
        // full.
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0.6f, 1f, 1f)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.95f, 1f, 1f)
        val transY = PropertyValuesHolder.ofFloat("translationY", 0f, 150f, 110f)
        ObjectAnimator.ofPropertyValuesHolder(viewBinding.root, alpha, scaleX, transY)
                .setDuration(300L).start()
        //4s后开始退出动画
        RxUtils.postDelayMainThread(4000L, Consumer<Long> {
            // Runs 4000ms after show(). It starts from the settled 110px and moves up to -50px,
            // past the starting position.
            val animator = ObjectAnimator.ofFloat(viewBinding.root, "translationY", 110f, -50f)
                    .setDuration(300L)
            // Both end and cancel detach the toast, so an interrupted exit animation still removes
            // it.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    hide()
                }

                override fun onAnimationCancel(animation: Animator) {
                    hide()
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            animator.start()
        })
        // Logs the view once per show() call, when the toast enters.
        logger.logView()
    }

    fun hide() {
        // Reached from both the exit animation and a click, so it can run twice for one show().
        floatViewBuilder.detach()
    }


    override fun getBRModeId(): Int {
        // data binding variable id of the layout's model
        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_act_scholarship_toast
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        // Gives the builder the bound root; attach in show() depends on it.
        floatViewBuilder.setFloatView(viewBinding.root)
    }

    override fun onBindModel(model: ActScholarshipViewModel) {
        super.onBindModel(model)
        // A click opens the URL and dismisses the toast at once, skipping the exit animation, then
        // logs the click.
        observeModel(model.clickLiveEvent, Observer {
            RouterUtils.router(context.context, model.getActUrlS())
            hide()
            logger.logClick()
        })
    }

    companion object {
        fun builder(activity: FragmentActivity): ActScholarshipToastComponent {
            // Inflates with the activity rather than the application, then binds the root, so the
            // returned component already has its view.
            val viewComponent = ActScholarshipToastComponent(ViewComponentContext(activity))
            val viewBinding = LayoutActScholarshipToastBinding.inflate(
                LayoutInflater.from(
                    activity
                )
            )
            viewComponent.bindView(viewBinding.root)
            return viewComponent
        }
    }
}

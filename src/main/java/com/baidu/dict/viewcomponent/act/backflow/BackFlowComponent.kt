/*
 * Floats a button with the given title at the bottom of an activity and opens the stored link when
 * it is tapped. The view model's click event is observed from construction onward. show() attaches
 * the float view, and hide() or a tap with a non-empty url detaches it.
 */
package com.baidu.dict.viewcomponent.act.backflow

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import android.text.TextUtils
import com.baidu.dict.databinding.ViewBackFlowButtonBinding
import com.baidu.dict.utils.router.OpenAppRouter
import com.baidu.dict.widget.floatview.FloatView
import com.baidu.kc.tools.utils.toPx

class BackFlowComponent(
    val activity: FragmentActivity, val info: BackFlowInfo,
    val onClickCallBack: (() -> Unit)?
) {

    private val model = BackFlowViewModel(info.title)

    private val binding = ViewBackFlowButtonBinding.inflate(LayoutInflater.from(activity)).apply {
        this.model = this@BackFlowComponent.model
    }

    private val floatViewBuilder : FloatView.Builder = FloatView.builder()
        .setFloatView(binding.root)
        .setGravity(Gravity.BOTTOM)
        .setMargins(0, 0, 0, 115.toPx)

    init {
        // observeForever is not tied to a lifecycle, so the observer removes itself once a click
        // is handled. A click with an empty url leaves it registered and the button still showing.
        model.uc.clickEvent.observeForever(object : Observer<Any> {
            override fun onChanged(t: Any?) {
                if (!TextUtils.isEmpty(info.url)) {
                    model.uc.clickEvent.removeObserver(this)
                    floatViewBuilder.detach()
                    // The callback runs after the button is detached but before routing to the
                    // url.
                    onClickCallBack?.invoke()
                    OpenAppRouter().router(activity, info.url)
                }
            }
        })
    }

    fun show(): BackFlowComponent {
        floatViewBuilder.attach(activity)
        return this
    }

    fun hide() {
        floatViewBuilder.detach()
    }

    companion object {

        @JvmStatic
        fun show(
            activity: FragmentActivity,
            info: BackFlowInfo,
            onClickCallBack: () -> Unit
        ): BackFlowComponent {
            return BackFlowComponent(activity, info, onClickCallBack).show()
        }
    }
}

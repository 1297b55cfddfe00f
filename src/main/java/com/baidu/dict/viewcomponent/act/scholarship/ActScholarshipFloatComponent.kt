/*
 * Shows a floating scholarship badge in the bottom-right corner of an activity, fed by an
 * ActScholarshipViewModel. The constructor inflates the layout once with the application context,
 * builds the float with fixed margins and binds the model to the layout. Callers push the URL,
 * count and left time through the setters, then call show() to attach the badge and hide() to
 * detach it. Clicks on the badge arrive through the model's click event, which opens the stored
 * URL and logs a click.
 */
package com.baidu.dict.viewcomponent.act.scholarship

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.baidu.dict.databinding.LayoutActScholarshipFloatBinding
import com.baidu.dict.network.model.AppApiRedpacketcount
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.widget.floatview.FloatView
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.DisplayUtils

class ActScholarshipFloatComponent {
    /**
     * Set by show() and cleared by hide(); nothing else in this class reads it.
     */
    private var mActivity: Activity? = null
    private val floatViewBuilder: FloatView.Builder
    private val viewBinding: LayoutActScholarshipFloatBinding
    val model: ActScholarshipViewModel

    init {
        model = ActScholarshipViewModel()
        // Inflated once, so every show() call reuses the same view and binding.
        viewBinding = LayoutActScholarshipFloatBinding.inflate(
            LayoutInflater.from(
                AppConfig.application
            )
        )
        // The margins keep the badge 2dp from the end edge and 93dp above the bottom edge.
        floatViewBuilder = FloatView.builder()
                .setFloatView(viewBinding.root)
                .setGravity(Gravity.BOTTOM or Gravity.END)//右下角
                .setMargins(
                        0, 0, DisplayUtils.dp2px(AppConfig.application, 2f),
                        DisplayUtils.dp2px(AppConfig.application, 93f)
                )
        viewBinding.model = model
    }

    /**
     * Only the URL and totalCount of the response reach the model.
     */
    fun setScholarShipData(data: AppApiRedpacketcount) {
        model.setActUrl(data.url)
        model.setRedBagCount(data.totalCount)
    }

    fun setRedBagCount(totalCount: Int) {
        model.setRedBagCount(totalCount)
    }

    fun setLeftTime(leftTime: Long) {
        // Integer division truncates before the conversion, e.g. 90500 becomes 90.
        model.setLeftTime((leftTime / 1000).toInt())
    }

    fun setShowLeftTime(isShowLeftTime: Boolean) {
        model.setIsShowLeftTime(isShowLeftTime)
    }

    fun show(activity: Activity) {
        mActivity = activity
        // An activity that is not a LifecycleOwner gets no badge, although mActivity is still
        // stored.
        if (activity is LifecycleOwner) {
            viewBinding.lifecycleOwner = activity as LifecycleOwner
            // Applies the current model values now, so the badge is filled in before it is
            // attached below.
            viewBinding.executePendingBindings()
            model.clickLiveEvent.observe(activity as LifecycleOwner, Observer {
                // The URL is read when the click arrives, so setScholarShipData may run after
                // show().
                RouterUtils.router(activity, model.getActUrlS())
                Statistics.logClick(
                        Logger().setModule(StatisticsModule.ACT_SCHOLARSHIP_MODULE).setValue(
                                "scholarshipFloat"
                        )
                )
            })
            floatViewBuilder.attach(activity)
        }
    }

    fun hide() {
        floatViewBuilder.detach()
        mActivity = null
    }

}

/*
 * Drives a scholarship floating widget across the app's screens. init must come first. It
 * registers lifecycle callbacks that attach the float to each resumed base screen and hide it on
 * pause. It also feeds CountdownManager ticks into the float and observes the model's reader for
 * server data. start requests that data, and each non-null result with a positive setRedTime is
 * stored, starts or skips the countdown, and may play a toast animation. release undoes init and
 * drops the float.
 */
package com.baidu.dict.utils.act

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.baidu.dict.model.act.ActScholarShipModel
import com.baidu.dict.network.model.AppApiRedpacketcount
import com.baidu.dict.viewcomponent.act.scholarship.ActScholarshipFloatComponent
import com.baidu.dict.viewcomponent.act.scholarship.ActScholarshipToastComponent
import com.baidu.dict.viewcomponent.act.scholarship.ActScholarshipViewModel
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.ContainerActivity
import com.baidu.rp.lib.base.BaseActivity

class ActScholarShipManager private constructor() {

    private val scholarShipModel = ActScholarShipModel()
    /**
     * The last resumed screen of a supported base type; it is set on resume and cleared only by
     * release.
     */
    private var mActivity: Activity? = null
    private var mListener : ActScholarShipStatusListener? = null
    /**
     * The latest data whose setRedTime was positive; updateRedPacketCount edits its totalCount in
     * place.
     */
    var scholarShipData : AppApiRedpacketcount? = null
        private set
    private var scholarshipFloatComponent : ActScholarshipFloatComponent? = null

    /**
     * The remaining time from the latest countdown tick; it stays 0 until the first tick.
     */
    var mLeftTime = 0L

    companion object {
        @JvmField
        val instance: ActScholarShipManager = Singleton.instance
    }

    /**
     * The holder object is initialised on first access, which the companion's instance field
     * triggers.
     */
    private object Singleton {
        val instance: ActScholarShipManager = ActScholarShipManager()
    }

    fun init() {
        AppConfig.application.registerActivityLifecycleCallbacks(lifecycleCallback)
        CountdownManager.instance.init()
        CountdownManager.instance.setListener(object :CountdownManager.CountdownListener {
            override fun onLeftTime(leftTime: Long) {
                mLeftTime = leftTime
                getFloatComponent().setLeftTime(leftTime)
            }

            override fun onFinish() {
                scholarShipModel.addScholarShipCount()
            }

            override fun onStart(leftTime: Long) {
                mListener?.onStart(leftTime)
            }

            override fun onStop() {
                mListener?.onStop()
            }
        })
        // observeForever has no lifecycle owner, so the observer stays registered until release
        // removes it.
        scholarShipModel.getMainReader().data.observeForever(scholarShipObserver)
    }

    fun start() {
        scholarShipModel.getScholarShipInfo()
    }

    fun setStatusListener(listener : ActScholarShipStatusListener?) {
        mListener = listener
    }

    /**
     * The float is hidden before the field is nulled, so no view is left on the current screen.
     */
    fun release() {
        AppConfig.application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
        scholarShipModel.getMainReader().data.removeObserver(scholarShipObserver)
        CountdownManager.instance.release()
        mActivity = null
        getFloatComponent().hide()
        scholarshipFloatComponent = null
    }

    private val lifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            // Only these three base screen types get the float; other activities do not change
            // mActivity.
            if (activity is  BaseActivity ||
                activity is com.baidu.rp.lib.base.BaseAACFragmentActivity<*, *> ||
                activity is ContainerActivity) {
                mActivity = activity
                // mActivity is updated before the veto check, so a screen that hides the float can
                // still host the toast.
                if (activity is ActManager.ActListener) {
                    if (activity.isHideFloat(ActManager.ACT_SCHOLAR_SHIP)) {
                        return
                    }
                }
                getFloatComponent().show(activity)
            }
        }

        // The float is hidden on every pause, whatever the activity type, and the next supported
        // resume shows it again.
        override fun onActivityPaused(activity: Activity) {
            getFloatComponent().hide()
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}

    }

    private val scholarShipObserver = Observer<AppApiRedpacketcount> {
        if (it != null) {
            // Data can arrive before any supported screen has resumed; then the top activity gets
            // the float unless it opts out, while mActivity stays null.
            if (mActivity == null) {
                AppConfig.getTopActivity()?.run {
                    if (this is ActManager.ActListener) {
                        if (this.isHideFloat(ActManager.ACT_SCHOLAR_SHIP)) {
                            return@run
                        }
                    }
                    getFloatComponent().show(this)
                }
            }
            // If setRedTime is zero or less, the data is ignored and scholarShipData keeps its
            // previous value.
            if (it.setRedTime > 0) {
                scholarShipData = it
                // For example, a todayCount of 3 shows the timer and counts down from setRedTime;
                // at 9 or more the timer is hidden and listeners get onStart(0) directly.
                if (it.todayCount < 9) {
                    getFloatComponent().setShowLeftTime(true)
                    CountdownManager.instance.start(it.setRedTime)
                } else {
                    getFloatComponent().setShowLeftTime(false)
                    mListener?.onStart(0)
                }
                getFloatComponent().setScholarShipData(it)
                // The toast plays only when the model reports isAddCount; otherwise the update
                // ends after refreshing the float.
                if (!scholarShipModel.isAddCount()) {
                    return@Observer
                }
                // run also executes when mActivity is null, but the FragmentActivity check then
                // fails, so no toast appears.
                mActivity.run {
                    if (this is FragmentActivity) {
                        //开启动画
                        val component = ActScholarshipToastComponent.builder(this)
                        component.bindModel(ActScholarshipViewModel().also { model ->
                            model.setActUrl(it.url)
                        })
                        component.show()
                    }
                }
            }
        }
    }

    /**
     * The float is created lazily and cached; after release clears the field, the next call builds
     * a fresh one.
     */
    private fun getFloatComponent() : ActScholarshipFloatComponent {
        return scholarshipFloatComponent ?: ActScholarshipFloatComponent().also {
            scholarshipFloatComponent = it
        }
    }

    /**
     * The float's count is refreshed even when no data has arrived yet, in which case only the
     * float changes.
     */
    fun updateRedPacketCount(count : Int) {
        scholarShipData?.run { totalCount = count }
        getFloatComponent().setRedBagCount(count)
    }

    /**
     * onStart(0) also signals that today's count has reached nine and no countdown runs.
     */
    interface ActScholarShipStatusListener {
        fun onStart(leftTime : Long)
        fun onStop()
    }

}

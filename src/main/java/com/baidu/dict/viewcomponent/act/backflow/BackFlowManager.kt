package com.baidu.dict.viewcomponent.act.backflow

import android.app.Application
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.baidu.kc.conf.AppConfig
import com.baidu.rp.lib.base.BaseActivity
import kotlin.LazyThreadSafetyMode

/**
 * 回流提示管理类
 */
class BackFlowManager {

    companion object {
        const val TAG = "BackFlowManager"

        /**
         * One shared manager, created on first access under a lock, so every activity callback
         * works against the same title, url and state.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BackFlowManager()
        }
    }

    /**
     * Set only by setData and release, and read when an activity resumes to decide whether to
     * show.
     */
    private var canShow = false

    private var backFlowComponent: BackFlowComponent? = null

    private var backFlowInfo: BackFlowInfo? = null

    fun setData(title: String, url: String) {
        backFlowInfo = BackFlowInfo(title, url)
        if(isValidData()) {
            canShow = true
            // Unregistering first keeps the same callbacks object from being registered twice when
            // setData is called again with valid data.
            AppConfig.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            AppConfig.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        } else {
            // An empty title or url turns showing off and stops listening, so no activity shows a
            // prompt.
            canShow = false
            AppConfig.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    /**
     * Also passed as the lambda to BackFlowComponent.show, so after it runs, later resumes show
     * nothing until setData is called again.
     */
    fun release() {
        canShow = false
        backFlowInfo = null
        backFlowComponent?.hide()
        AppConfig.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * False when no info is stored; otherwise true only if both title and url are non-empty.
     */
    private fun isValidData(): Boolean = backFlowInfo?.let {
        TextUtils.isEmpty(it.title).not() and TextUtils.isEmpty(it.url).not()
    } ?: false

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Any activity pausing hides the current prompt and drops it, so the next resumed activity
        // shows its own.
        override fun onActivityPaused(activity: Activity) {
            if(backFlowComponent != null) {
                backFlowComponent?.hide()
                backFlowComponent = null
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityResumed(activity: Activity) {
            // A non-FragmentActivity casts to null, is not ignored, and then shows nothing because
            // the second cast also fails.
            if(ignoreActivity(activity as? FragmentActivity)) {
                return
            }
            if(canShow) {
                (activity as? FragmentActivity)?.let {
                    backFlowComponent = backFlowInfo?.let { backFlowInfo ->
                        BackFlowComponent.show(it, backFlowInfo) {
                            release()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a BaseActivity whose canRegisterTask() is false is skipped; any other activity, or
     * null, is not.
     */
    internal fun ignoreActivity(activity: FragmentActivity?): Boolean {
        if(activity is BaseActivity) {
            return activity.canRegisterTask().not()
        }
        return false
    }

}

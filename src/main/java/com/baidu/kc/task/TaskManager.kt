/*
 * Connects the host app to the BDPTask task SDK. It configures the SDK once, takes a serialized
 * task description from an Intent extra, registers that task, and shows a floating buoy that
 * either counts clicks or runs a timer. The task string is kept in one field of the singleton and
 * is parsed again through TaskInfoBuilder each time it is needed. init must run first.
 * registerTask stores the string, tracks the activity weakly, registers with BDPTask, and adds a
 * lifecycle observer that builds, starts and destroys the buoy components. doTask feeds actions
 * into whichever component exists, and release clears the string and destroys both components.
 */
package com.baidu.kc.task

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.BDPTaskConfig
import com.baidu.bdtask.callbacks.TaskCallback
import com.baidu.bdtask.component.buoy.BuoyComponentFactory
import com.baidu.bdtask.component.buoy.TaskBuoyViewModel
import com.baidu.bdtask.component.buoy.timer.TimerBuoyComponent
import com.baidu.bdtask.component.buoy.timer.TimerBuoyViewModel
import com.baidu.bdtask.component.buoy.times.TimesBuoyComponent
import com.baidu.bdtask.ctrl.model.TaskStatus
import com.baidu.bdtask.framework.service.image.ImageLoadCallback
import com.baidu.bdtask.framework.service.image.ImageService
import com.baidu.bdtask.framework.service.router.SchemeService
import com.baidu.bdtask.model.TaskInfoBuilder
import com.baidu.bdtask.model.info.TaskInfo
import com.baidu.bdtask.ui.components.buoy.TaskBuoyView
import com.baidu.bdtask.ui.components.common.UIPluginFactory
import com.baidu.kc.imageloader.ImageLoaderHelper
import java.lang.ref.WeakReference

class TaskManager private constructor() {

    companion object {
        private const val TAG = "TaskManager"

        const val TASK_INFO_PARAMS = "taskInfo"

        // 搜索的actionId
        const val TASK_INFO_ACTION_ID_SEARCH = "419"
        // 打开APP actionId
        const val TASK_INFO_ACTION_ID_OPEN_APP = "418"
        // 打开TAB actionId
        const val TASK_INFO_ACTION_ID_OPEN_TAB = "420"
        // 窗口运行30s
        const val TASK_INFO_ACTION_ID_USE_30S = "454"

        /**
         * Created on first access under a lock, so concurrent callers share one object.
         */
        val instance: TaskManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskManager()
        }
    }

    /**
     * The raw task string is the only source for getTaskInfo and getTaskId. While it is null,
     * registration, doTask and buoy creation do nothing.
     */
    private var taskInfoStr: String? = null

    var isDebug = false

    /**
     * Held weakly so a finished activity can be collected. Its hashCode is compared to skip
     * registering the same activity twice in a row.
     */
    var weakActivity: WeakReference<FragmentActivity>? = null

    /**
     * Set by attachToParent for click tasks. Destroyed on ON_DESTROY but never set back to null
     * there.
     */
    var timesCpt: TimesBuoyComponent? = null

    /**
     * Set by attachToParent for timed tasks. Destroyed and nulled on every pause, then rebuilt on
     * resume.
     */
    var timerCpt: TimerBuoyComponent? = null

    /**
     * Ids mapped to true are skipped by the checking path of registerTask. For example, with a
     * stored "419" task, registerTask(otherActivity) returns early. "454" maps to false and
     * unknown ids map to null, so both still register.
     */
    private var singlePages = mapOf(
        TASK_INFO_ACTION_ID_OPEN_APP to true,
        TASK_INFO_ACTION_ID_SEARCH to true,
        TASK_INFO_ACTION_ID_OPEN_TAB to true,
        TASK_INFO_ACTION_ID_USE_30S to false
    )

    /**
     * Must run before any registration because it calls BDPTask.init. The given context is
     * captured by both services and used for every later launch and image load.
     */
    fun init(context: Context, isDebug: Boolean) {
        this.isDebug = isDebug
        //任务中心配置
        val config =
            BDPTaskConfig.Builder(context)
                .setDebugAble(isDebug) //是否开启debug模式
                .setToastUIPlugin(UIPluginFactory.getDefaultToastPlugin()) //toast插件
                .setDialogPlugin(UIPluginFactory.getDefaultDialogPlugin()) //弹窗插件
                .setSchemeService(object : SchemeService {
                    override fun onIntercept(
                        scheme: String?,
                        type: Int
                    ) { //任务中心会把scheme透给宿主处理
                        // A null scheme is dropped without any callback.
                        if (scheme != null) {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                            // NEW_TASK is needed because the context may not be an Activity, and
                            // starting an activity from such a context without the flag throws.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // Launch failures, such as no app handling the URI, are only printed,
                            // so the SDK callback never throws.
                            try {
                                context.startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
                .setImageService(object : ImageService {
                    override fun loadImageWithURL(
                        url: String,
                        callback: ImageLoadCallback
                    ) {
                        ImageLoaderHelper.instance.getBitmapFormUrl(context,url){
                            // A null bitmap is reported as onError, so the SDK gets a failure
                            // rather than a null image.
                            if(it != null){
                                callback.onSucceed(it)
                            }else{
                                callback.onError()
                            }
                        }
                    }
                }) //用于加载图片
                .build()
        BDPTask.init(config)
    }

    /**
     * Returns false and changes nothing when the extra is missing or empty. It passes false for
     * the check, so the activity that carries the extra always bypasses singlePages.
     */
    fun registerTask(
        intent: Intent?,
        activity: FragmentActivity
    ): Boolean {
        val taskInfo = intent?.getStringExtra(TASK_INFO_PARAMS)
        if (!TextUtils.isEmpty(taskInfo)) {
            taskInfoStr = taskInfo
            registerTask(activity, false)
            return true
        }
        return false
    }

    /**
     * For later activities without the extra, this reuses the stored string. Tasks whose action id
     * maps to true stay with their launching page only.
     */
    fun registerTask(activity: FragmentActivity){
        registerTask(activity, true)
    }

    /**
     * Guards run in this order: singlePages filter, same-activity check, then finishing or
     * destroyed. weakActivity is replaced before the last check, so a finishing activity becomes
     * the tracked one but gets no registration or observer.
     */
    private fun registerTask(activity: FragmentActivity, needCheckSinglePage: Boolean) {
        val taskInfo = taskInfoStr
        taskInfo?.let {
            if(needCheckSinglePage){
                val id = getTaskId(taskInfo)
                val needTask = singlePages[id]
                if(needTask == true){
                    // 不需要处理了
                    return@let
                }
            }
            val weakActivityHashCode = weakActivity?.get()?.hashCode()
            val activityHashCode = activity.hashCode()
            if (weakActivityHashCode != null && weakActivityHashCode == activityHashCode) {
                return@let
            }
            weakActivity = WeakReference(activity)
            if(activity.isFinishing || activity.isDestroyed){
                return@let
            }
            registerTask(taskInfo)
            attachToActivity()
        }
    }

    /**
     * Acts only when taskId matches the stored actionId. Click tasks count one action through the
     * buoy, or directly through BDPTask when no buoy exists. Other tasks start the timer buoy if
     * one is present.
     */
    fun doTask(taskId: String) {
        val taskInfo = getTaskInfo() ?: return
        if (TextUtils.equals(taskId, taskInfo.actionId)) {
            if(taskInfo.isClickAction){
                timesCpt?.let {
                    it.addOnce(taskInfo.actionId)
                } ?: run {
                    BDPTask.addActionWithActionId(taskInfo.actionId)
                }
            }else{
                timerCpt?.start()
            }
        }
    }

    fun release() {
        // Any exception from destroy is swallowed, so release does not throw from this block.
        try {
            taskInfoStr = null
            timesCpt?.destroy()
            timerCpt?.destroy()
        } catch (e: Exception) {
        }
    }

    /**
     * Registers only when the string yields an actionId and BDPTask holds no state for it, so
     * repeated calls do not register twice. The callback only logs.
     */
    private fun registerTask(taskInfoData: String) {
        val taskId = getTaskId(taskInfoData)
        if (null != taskId) {
            //注册任务
            val info = BDPTask.findTaskStateByActionId(taskId)
            if (info == null) {
                BDPTask.registerTaskWithInfo(
                    taskInfoData,
                    object : TaskCallback {
                        override fun onChanged(
                            taskInfo: TaskInfo,
                            taskStatus: TaskStatus
                        ) {
                            log("get new taskStatus:$taskStatus") //任务状态有更新
                            if (taskStatus.isRegistered) {
                                log("isRegistered=============>")
                            }
                            if (taskStatus.isUnRegistered) {
                                log("isUnRegistered=============>")
                            }
                            if (taskStatus.isRunning) {
                                log("isRunning=============>")
                                // Completion is logged only when the status is also running.
                                if (taskStatus.isCompleted) {
                                    log("isCompleted=============>")
                                }
                            }
                            if (taskStatus.isFinished) {
                                log("isFinished=============>")
                            }
                        }

                        override fun onError(
                            taskInfo: TaskInfo,
                            errorCode: Int,
                            errorMsg: String
                        ) {
                            log("onError=============> errorCode:$errorCode errorMsg:$errorMsg")
                        }
                    }
                )
            }
        }
    }

    /**
     * Does nothing unless the decor root view is a FrameLayout. The wrapper is placed bottom-left
     * with raw pixel margins: 21 left and 300 bottom.
     */
    private fun createBuoyComponent(activity: FragmentActivity) {
        getTaskInfo() ?: return
        activity.window?.decorView?.rootView?.apply {
            if (this is FrameLayout) {
                val floatView = FrameLayout(context)
                floatView.tag = "floatView"
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.LEFT or Gravity.BOTTOM
                params.setMargins(21, 0, 0, 300)
                addView(floatView, params)
                attachToParent(floatView)
            }
        }
    }

    private fun attachToActivity() {
        weakActivity?.get()?.apply {
            // addObserver replays earlier lifecycle events up to the current state. So create and
            // resume fire at once for an activity that is already resumed.
            lifecycle?.addObserver(object : LifecycleObserver{
                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                fun create() {
                    // Timer tasks get their buoy on resume only.
                    if (getTaskInfo()?.isClickAction == true) {
                        createBuoyComponent(this@apply)
                    }
                }
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun resume() {
                    // The timer buoy is rebuilt on each resume because pause destroys it. start
                    // then runs on the new component.
                    val taskInfo = getTaskInfo()
                    if (null != taskInfo && !taskInfo.isClickAction) {
                        createBuoyComponent(this@apply)
                    }
                    timerCpt?.start()
                }
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun pause() {
                    // Stops timing whenever the activity leaves the foreground.
                    timerCpt?.destroy()
                    timerCpt = null
                }
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun destroy() {
                    timesCpt?.destroy()
                }
            })
        }
    }

    /**
     * Chooses the component type from isClickAction and stores it in the matching field, replacing
     * any earlier one.
     */
    private fun attachToParent(viewGroup: ViewGroup) {
        getTaskInfo()?.let {
            val view = TaskBuoyView(viewGroup.context)
            if (it.isClickAction) {
                timesCpt = BuoyComponentFactory.createTimesBuoyComponent(
                    view, TaskBuoyViewModel(it),
                    it
                )
                timesCpt?.attachToWindow(viewGroup, null)
            } else {
                timerCpt = BuoyComponentFactory.createTimerBuoyComponent(
                    view, TimerBuoyViewModel(it), it
                )
                timerCpt?.attachToWindow(viewGroup, null)
            }
        }
    }

    /**
     * Builds a fresh TaskInfo on every call, so callers never share a parsed object.
     */
    private fun getTaskInfo(): TaskInfo? =
        taskInfoStr?.let { TaskInfoBuilder(it).build() }


    /**
     * Builds a full TaskInfo just to read its actionId. Returns null for a null string.
     */
    private fun getTaskId(taskInfo: String?): String? =
        taskInfo?.let { TaskInfoBuilder(it).build().actionId }

    /**
     * Logs only when init was called with isDebug true.
     */
    private fun log(msg: String) {
        if (isDebug) {
            Log.d(TAG, msg)
        }
    }
}

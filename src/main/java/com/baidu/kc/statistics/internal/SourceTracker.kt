/*
 * Tracks which page led to each newly opened page by storing a page name in the Intent extra
 * EXTRA_SOURCE and copying it into scene loggers. onClickView saves the page name of the clicked
 * view's scene in lastPageName. AspectJ advice on startActivityForResult writes that name into the
 * outgoing Intent and then clears it. Advice on onCreate, onNewIntent and Fragment.onAttach reads
 * the extra back into the activity or fragment logger. attachComeFrom and attachComeFromPush set
 * the extra directly.
 */
package com.baidu.kc.statistics.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.TintContextWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.statistics.WithLogger
import com.baidu.kc.tools.utils.ViewUtils
import org.aspectj.lang.annotation.Before
import org.aspectj.lang.annotation.Aspect

/**
 * desc: 页面来源跟踪
 */
@Aspect
object SourceTracker {

    /**
     * page来源的参数key
     */
    const val EXTRA_SOURCE = "source"

    /**
     * 推送来源标记
     */
    const val EXTRA_COME_FROM_PUSH = "push"

    /**
     * 上一个点击事件发生的页面名称
     */
    private var lastPageName: String? = null

    /** The aspect instance the woven activities call (as ajc would give it). */
    @JvmStatic
    fun aspectOf(): SourceTracker = this

    /**
     * Returns a constant true, so woven code treats this object as its single aspect instance.
     */
    @JvmStatic
    fun hasAspect(): Boolean = true

    fun onClickView(view: View) {
        val context = view.context
        // A null context or a TintContextWrapper is replaced by AppConfig.getTopActivity(). If
        // that is null too, no click is recorded.
        var sceneContext: Any? = if (context != null && context !is TintContextWrapper) context else AppConfig.getTopActivity()
        if (sceneContext == null) {
            return
        }
        if (sceneContext is FragmentActivity) {
            val parentSceneContext: Any = sceneContext
            // Inside a FragmentActivity, the visible leaf fragment that holds the view becomes the
            // scene. When no such fragment is found, the activity is used instead.
            sceneContext = ViewUtils.findVisibleLeafFragmentWithView(sceneContext, view)
            if (sceneContext == null) {
                sceneContext = parentSceneContext
            }
        }

        val pageName: String = Utils.getPageName(sceneContext)

        // Only the latest click is kept, and startActivity consumes it.
        lastPageName = pageName
    }

    // ============================================业务逻辑==========================================

    /**
     * 处理页面跳转关联
     *
     * @param activity activity
     * @param intent   intent
     */
    @Before("execution(void android.app.Activity.startActivityForResult(..)) && target(activity) && args(intent, ..) ")
    fun startActivity(activity: Activity, intent: Intent?) {
        if (intent == null) {
            return
        }
        val activityClassName = activity.javaClass.canonicalName ?: return
        // Only activities whose canonical class name starts with the application package are
        // tagged. A null application skips tagging entirely.
        if (AppConfig.application != null && activityClassName.startsWith(AppConfig.application.getPackageName())) {
            val source = intent.getStringExtra(EXTRA_SOURCE)
            // A non-empty source already set by the caller is kept, and lastPageName is left as it
            // was.
            if (!source.isNullOrEmpty()) {
                //已经包含来源,说明是自己带来的,直接返回即可
                return
            }

            // With no recorded click, the starting activity's own page name becomes the source.
            if (lastPageName.isNullOrEmpty()) {
                //没有点击记录时,以当前Activity作为来源
                lastPageName = Utils.getPageName(activity)
            }
            intent.putExtra(EXTRA_SOURCE, lastPageName)

            //处理完来源后,需要将最后一次点击置空, 防止上一次来源,一直传递下去.
            lastPageName = null
        }
    }

    @Before("execution(void android.app.Activity.onCreate(..)) && target(activity)")
    fun onCreate(activity: Activity) {
        onNavigatedToActivity(activity)
    }

    @Before("execution(void android.app.Activity.onNewIntent(..)) && target(activity)")
    fun onNewIntent(activity: Activity) {
        onNavigatedToActivity(activity)
    }


    /**
     * within(Fragment) limits the advice to Fragment's own onAttach execution. The source comes
     * from the host activity's Intent and is null when the activity, the intent or the extra is
     * missing.
     */
    @Before("execution(void androidx.fragment.app.Fragment.onAttach(..)) && within(androidx.fragment.app.Fragment) && target(fragment) && args(context) ")
    fun onAttach(fragment: Fragment?, context: Context) {
        if (fragment is WithLogger && context is WithLogger) {
            //仅处理Fragment与宿主均支持Logger的情况
            val logger = fragment.logger()
            logger.setSource(fragment.getActivity()?.getIntent()?.getStringExtra(EXTRA_SOURCE))
        }
    }

    /**
     * 当打开新的页面时,调用该函数.
     * @param activity Activity 需要处理的对象
     */
    private fun onNavigatedToActivity(activity: Activity) {
        val intent: Intent = activity.intent
        if (activity is WithLogger) {
            // A missing extra passes null to setSource.
            val source = intent.getStringExtra(EXTRA_SOURCE)
            (activity as WithLogger).logger().setSource(source)
        }
    }

    /**
     * 跟踪来源
     *
     * @param activity 来源页面
     * @param intent   目标打开页面的Intent
     */
    fun attachComeFrom(activity: Activity?, intent: Intent?) {
        if (intent == null) {
            return
        }

        val source = intent.getStringExtra(EXTRA_SOURCE)
        if (!source.isNullOrEmpty()) {
            //已经包含来源,说明是自己带来的,直接返回即可
            return
        }

        // Like startActivity, an existing non-empty source is left untouched. Otherwise the given
        // activity's page name is stored.
        intent.putExtra(EXTRA_SOURCE, Utils.getPageName(activity!!))
    }


    /**
     * 附加来自推送页面来源
     *
     * @param intent 跳转Intent
     */
    fun attachComeFromPush(intent: Intent?) {
        // Unlike attachComeFrom, this replaces any existing source with the push marker. A null
        // intent is ignored.
        intent?.putExtra(EXTRA_SOURCE, EXTRA_COME_FROM_PUSH);

    }
}

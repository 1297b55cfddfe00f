/*
 * Handles a tap on a home-feed item. onClick builds a join point, passes the view to
 * ViewClickAspect, then wraps the listener, view and join point in a closure that it hands to
 * FastClickAspect. Running that closure calls onClickBody, which opens the stored URL and, when
 * the holder has an argsMap, logs a feedItem click.
 */
package com.baidu.dict.fragment.homefeed.provider

import android.view.View

import com.baidu.dict.fragment.homefeed.HomeFeedFragment
import com.baidu.kc.framework.aop.fastclick.FastClickAspect
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.internal.ViewClickAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Opens the feed item's URL and logs the click; clicks pass through the view-click and fast-click aspects.
 */
class FeedBaseHolderItemClickListener(val holder: FeedBaseProvider.FeedBaseHolder, val url: String) : View.OnClickListener {

    companion object {
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            val factory = Factory("FeedBaseProvider.kt", FeedBaseHolderItemClickListener::class.java)
            // Built once, when the companion is initialised, so every onClick reuses the same
            // static part when it makes its join point.
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.baidu.dict.fragment.homefeed.provider.FeedBaseProvider\$FeedBaseHolder\$setItemClickListener\$1",
                            "android.view.View", "it", "", "void"), 421)
        }

        @JvmStatic
        fun onClickBody(listener: FeedBaseHolderItemClickListener, view: View, joinPoint: JoinPoint) {
            val holder = listener.holder
            holder.openUrl(listener.url)
            // The URL is opened even when argsMap is null; only the click log is skipped.
            holder.argsMap?.let {
                holder.provider.logger.setValue("feedItem")
                        .addArg("pos", holder.adapterPosition)
                        .addArgs(it)
                        // 0-展开 1-收起
                        .addArg("isCollapsed", if (HomeFeedFragment.isCollapsed) 1 else 0)
                Statistics.logClick(holder.provider.logger)
            }
        }
    }

    override fun onClick(it: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, it)
        ViewClickAspect.aspectOf().onClickView(it)
        val aspect = FastClickAspect.aspectOf()
        // onClick never calls onClickBody directly. The body runs only when this closure is run,
        // and the state order (listener, view, join point) must match the casts in
        // FeedBaseHolderItemClickAjcClosure1.run.
        aspect.onFastClick(FeedBaseHolderItemClickAjcClosure1(arrayOf<Any?>(this, it, joinPoint))
                .linkClosureAndJoinPoint(69648))
    }
}

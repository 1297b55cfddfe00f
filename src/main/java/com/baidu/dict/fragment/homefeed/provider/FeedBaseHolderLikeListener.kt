/*
 * Sends a like or unlike request for a feed item and logs the click. onClick wraps the listener,
 * view and a join point in FeedBaseHolderLikeAjcClosure1 and hands it to FastClickAspect; running
 * that closure calls onClickBody. onClickBody reads the current like flag and asks
 * HomeFeedModel.submitLike for the opposite state. It leaves the on-screen update to
 * FeedBaseHolderLikeCallback, which flips the holder only when the server answers success with 1.
 */
package com.baidu.dict.fragment.homefeed.provider

import android.view.View

import com.baidu.dict.fragment.homefeed.HomeFeedModel
import com.baidu.dict.network.model.common.FeedItemV4
import com.baidu.kc.framework.aop.fastclick.FastClickAspect
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.internal.ViewClickAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * These are logged as the isLike arg and describe the state the click asks for, not the state
 * before it.
 */
const val LIKE = "1"
const val NOT_LIKE = "0"

/**
 * Toggles the like state of the feed item and logs the click.
 */
class FeedBaseHolderLikeListener(val holder: FeedBaseProvider.FeedBaseHolder) : View.OnClickListener {

    companion object {
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            val factory = Factory("FeedBaseProvider.kt", FeedBaseHolderLikeListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.baidu.dict.fragment.homefeed.provider.FeedBaseProvider\$FeedBaseHolder\$setLike\$1",
                            "android.view.View", "view", "", "void"), 338)
        }

        @JvmStatic
        fun onClickBody(listener: FeedBaseHolderLikeListener, view: View, joinPoint: JoinPoint) {
            val holder = listener.holder
            val item: FeedItemV4? = holder.data
            if (item != null) {
                // Any isLike other than 1, such as 0 or an unexpected value, counts as not liked,
                // so the click asks for a like.
                val isLike: Boolean = item.isLike == 1
                // A null or blank sid ends the click before any request is sent or any log is
                // made.
                if (holder.data?.sid.isNullOrBlank()) {
                    return
                }
                HomeFeedModel.submitLike(item.sid, item.stype, !isLike,
                        FeedBaseHolderLikeCallback(isLike, listener, view))
                // The log is written right after the request is sent and before its result
                // arrives, so a failed like is still logged. For example, isLike 1 sends false and
                // logs "0".
                holder.argsMap?.let {
                    holder.provider.logger.setValue("like")
                            .addArgs(it)
                            .addArg("isLike", if (isLike) NOT_LIKE else LIKE)
                    Statistics.logClick(holder.provider.logger)
                }
            }
        }
    }

    override fun onClick(v: View) {
        // 加上FastClickAspect 快速点击 利用JoinPoint拿到参数，拿到view参数
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        ViewClickAspect.aspectOf().onClickView(v)
        val aspect = FastClickAspect.aspectOf()
        // The state order (listener, view, join point) must match the casts in
        // FeedBaseHolderLikeAjcClosure1.run.
        aspect.onFastClick(FeedBaseHolderLikeAjcClosure1(arrayOf<Any?>(this, v, joinPoint))
                .linkClosureAndJoinPoint(69648))
    }
}

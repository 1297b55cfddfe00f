package com.baidu.dict.fragment.homefeed.provider

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-closure that runs the like click body with the listener, view and join point kept in its state.
 */
public open class FeedBaseHolderLikeAjcClosure1(p0: Array<Any?>) : AroundClosure(p0) {
    override fun run(argArray: Array<Any?>): Any? {
        val state = this.state
        // The state must hold listener, view and join point in this order, as built in onClick;
        // any other order fails the casts.
        FeedBaseHolderLikeListener.onClickBody(state[0] as FeedBaseHolderLikeListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}

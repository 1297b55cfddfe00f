/*
 * AspectJ around-closure that carries the listener, view and join point packed by
 * AccountClickListener.onClick; run ignores its argument and calls onClickBody with those three
 * stored values.
 */
package com.baidu.dict.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        AccountClickListener.onClickBody((AccountClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

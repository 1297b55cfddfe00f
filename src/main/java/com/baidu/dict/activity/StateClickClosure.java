/*
 * Wraps the state-click body as an AspectJ around-closure. run takes the listener, view and join
 * point from its state array, calls StateClickListener.onClick_aroundBody0 and returns null.
 */
package com.baidu.dict.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] ajc_state = this.state;
        StateClickListener.onClick_aroundBody0((StateClickListener) ajc_state[0], (View) ajc_state[1], (JoinPoint) ajc_state[2]);
        return null;
    }

    public StateClickClosure(Object[] clo) {
        super(clo);
    }
}

/*
 * Runs the click body when the click advice proceeds: run ignores its argument and unpacks the
 * state array given to the constructor as ClickListener, View and JoinPoint to call
 * onClickAroundBody.
 */
package com.baidu.dict.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {

    public ClickClosure(Object[] methodParams) {
        super(methodParams);
    }

    @Override
    public Object run(Object[] methodParams) {
        Object[] state = this.state;
        ClickListener.onClickAroundBody((ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Packs the click arguments so the fast-click aspect can run the real click body when it proceeds.
 * run unpacks the listener, view and join point from the stored state and passes them to
 * onClickAroundBody.
 */
package com.baidu.dict.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WordClickAjcClosure extends AroundClosure {
    public WordClickAjcClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WordClickListener.onClickAroundBody((WordClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

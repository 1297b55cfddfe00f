/*
 * Lets the fast-click advice run the pinyin click body later: run unpacks the listener, view and
 * join point stored by PinyinClickListener.onClick.
 */
package com.baidu.dict.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PinyinClickClosure extends AroundClosure {
    public PinyinClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PinyinClickListener.onClickBody((PinyinClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

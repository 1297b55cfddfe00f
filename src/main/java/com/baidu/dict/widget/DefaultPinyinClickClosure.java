/*
 * Lets the fast-click advice run the default pinyin click body later: run unpacks the listener,
 * view and join point that DefaultPinyinClickListener.onClick stored, in that order.
 */
package com.baidu.dict.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultPinyinClickClosure extends AroundClosure {
    public DefaultPinyinClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DefaultPinyinClickListener.onClickBody((DefaultPinyinClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}

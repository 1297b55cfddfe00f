/*
 * Wraps the item-click body as an AspectJ around-closure. Its state array holds the listener, the
 * clicked view and the join point, and run passes them to ItemClickListener.onClick_aroundBody0
 * and returns null.
 */
package com.baidu.dict.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] ajc_state = this.state;
        ItemClickListener.onClick_aroundBody0((ItemClickListener) ajc_state[0], (View) ajc_state[1], (JoinPoint) ajc_state[2]);
        return null;
    }

    public ItemClickClosure(Object[] clo) {
        super(clo);
    }
}

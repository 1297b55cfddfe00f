/*
 * Wraps a deferred click for FastClickAspect: run unpacks the listener, view and join point from
 * the state array, in that order, and passes them to NotebookItemFragment$3.onClickBody.
 */
package com.baidu.dict.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotebookItemFragment$3$OnClickClosure extends AroundClosure {

    public NotebookItemFragment$3$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NotebookItemFragment$3.onClickBody((NotebookItemFragment$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Lets the aspect run the click body: run unpacks the listener, view and join point from the
 * stored state and calls onClick_aroundBody0 with them.
 */
package com.baidu.dict.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotebookOtherListAdapter$1$AjcClosure1 extends AroundClosure  {
    public NotebookOtherListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is the one built in onClick, in the order listener, view, join point, so
        // these casts depend on that order.
        Object[] state = this.state;
        NotebookOtherListAdapter$1.onClick_aroundBody0((NotebookOtherListAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

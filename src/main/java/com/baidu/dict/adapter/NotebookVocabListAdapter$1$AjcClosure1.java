/*
 * AspectJ around-closure that, when the advice proceeds it, runs the click body of
 * NotebookVocabListAdapter$1 with the listener, the clicked view and the join point held in its
 * state array.
 */
package com.baidu.dict.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotebookVocabListAdapter$1$AjcClosure1 extends AroundClosure {
    public NotebookVocabListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        NotebookVocabListAdapter$1.onClick_aroundBody0((NotebookVocabListAdapter$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

/*
 * Lets the fast-click advice run the click body later; run unpacks the listener, view and join
 * point in the order onClick stored them in state.
 */
package com.baidu.dict.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TermDetailWordGridViewAdapter$1$AjcClosure1 extends AroundClosure {
  public TermDetailWordGridViewAdapter$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TermDetailWordGridViewAdapter$1.onClickBody((TermDetailWordGridViewAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

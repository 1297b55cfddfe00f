/*
 * Holds the listener, the clicked view and the join point in one array, and run unpacks them in
 * that order to call handleOnClick, so the FastClickAspect advice can carry out the click handling
 * through this closure.
 */
package com.baidu.dict.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WordDetailPinyinAttrGridViewAdapter$1$OnClickClosure extends AroundClosure {
  public WordDetailPinyinAttrGridViewAdapter$1$OnClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    WordDetailPinyinAttrGridViewAdapter$1 listener = (WordDetailPinyinAttrGridViewAdapter$1) state[0];
    View v = (View) state[1];
    WordDetailPinyinAttrGridViewAdapter$1.handleOnClick(listener, v, (JoinPoint) state[2]);
    return null;
  }
}

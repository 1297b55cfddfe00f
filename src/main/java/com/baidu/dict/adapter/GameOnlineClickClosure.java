/*
 * Defers the real click handling until an around-advice calls run.
 */
package com.baidu.dict.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GameOnlineClickClosure extends AroundClosure{
    public GameOnlineClickClosure(Object []args){super(args);}

    @Override
    public Object run(Object[]args){
        // The args parameter is ignored; the three values come from the state array built in
        // onClick, in that fixed order.
        Object[] state = (Object[])this.state;
        GameOnlineClickListener.handleClick((GameOnlineClickListener) state[0], (View) state[1], (JoinPoint)state[2]);
        return null;
    }
}

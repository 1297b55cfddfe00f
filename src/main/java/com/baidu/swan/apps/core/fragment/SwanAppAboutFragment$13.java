/*
 * Touch listener that turns a held press into a delayed action. On touch-down it posts the
 * captured runnable on the view, delayed by the captured number of milliseconds. On release or
 * cancel it removes the runnable again. A press released before the delay never runs it, and a
 * press held longer runs it once.
 */
package com.baidu.swan.apps.core.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Posts the long press action after the press duration, cancels it on release or cancel
 */
public class SwanAppAboutFragment$13 implements View.OnTouchListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment this$0;
    public Runnable val$runnable;
    public long val$pressDuration;

    /**
     * The runnable and the delay are fixed per listener, so each view that uses this listener
     * shares one action and one press length.
     */
    public SwanAppAboutFragment$13(SwanAppAboutFragment this$0, Runnable runnable, long j) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context.initArgs = os;
            os[0] = this$0;
            os[1] = runnable;
            os[2] = j;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$runnable = runnable;
        this.val$pressDuration = j;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048576, this, view, event);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Codes 0, 1 and 3 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_CANCEL. A move (2) or
        // any other action leaves an already posted runnable pending.
        switch (event.getAction()) {
            case 0:
                // With a delay of 3000, for example, a 1-second press is removed before it fires,
                // while a 4-second press runs the action after 3 seconds.
                view.postDelayed(this.val$runnable, this.val$pressDuration);
                break;
            case 1:
            case 3:
                view.removeCallbacks(this.val$runnable);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}

/*
 * Click listener for the poem detail screen's "more" view. It holds the binding and its activity,
 * and it passes each click to the activity's onMoreClick unless a Titan interceptor handles the
 * call instead.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemDetailActiviy_ViewBinding$2 extends DebouncingOnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemDetailActiviy_ViewBinding this$0;
    public PoemDetailActiviy val$target;

    /**
     * Stores both arguments for later clicks, unless an interceptor that sets bit 1 of the flag
     * takes over construction and returns before these assignments.
     */
    public PoemDetailActiviy_ViewBinding$2(PoemDetailActiviy_ViewBinding binding, PoemDetailActiviy poemDetailActiviy) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{binding, poemDetailActiviy};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = binding;
        this.val$target = poemDetailActiviy;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        Interceptable interceptable = $ic;
        // The activity handler runs only when no interceptor is installed or when invokeL returns
        // null. Any non-null result means the click was already handled.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.val$target.onMoreClick();
        }
    }
}

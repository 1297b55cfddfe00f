/*
 * Forwards a tap on the navigation "more" view to the activity's onMoreClick. It is built and
 * attached by PoemAudioActivity_ViewBinding and detached again by unbind. Apart from the handler
 * it calls, it mirrors the back-button listener, including the Titan interceptor checks that can
 * replace its construction or its click handling.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemAudioActivity_ViewBinding$2 extends DebouncingOnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Reference to the owning binding; doClick does not use it and calls only val$target.
     */
    public PoemAudioActivity_ViewBinding binding;
    public PoemAudioActivity val$target;

    public PoemAudioActivity_ViewBinding$2(PoemAudioActivity_ViewBinding poemAudioActivity_ViewBinding, PoemAudioActivity poemAudioActivity) {
        Interceptable interceptable = $ic;
        // When bit 1 of the flag returned by invokeUnInit is set, invokeInitBody receives this
        // instance and the method returns early, so the two field assignments below run only on
        // the normal path.
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            newInitContext.initArgs = initArgs;
            initArgs[0] = poemAudioActivity_ViewBinding;
            initArgs[1] = poemAudioActivity;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.binding = poemAudioActivity_ViewBinding;
        this.val$target = poemAudioActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        Interceptable interceptable = $ic;
        // onMoreClick runs only when no interceptor is installed or invokeL returns null. Any
        // non-null result counts as handled. Repeated taps may already have been dropped by the
        // debouncing superclass before doClick is called.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.val$target.onMoreClick();
        }
    }
}

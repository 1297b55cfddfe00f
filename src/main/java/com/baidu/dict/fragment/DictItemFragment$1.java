/*
 * Panel slide listener bound to a DictItemFragment: the constructor stores the fragment, and each
 * of the five callbacks passes its arguments to $ic when it is set and otherwise does nothing.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.dict.widget.SlidingUpPanelLayout;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DictItemFragment$1 implements SlidingUpPanelLayout.PanelSlideListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Assigned only on the normal constructor path; when the interceptor takes over construction,
     * the early return leaves it null.
     */
    public DictItemFragment dictItemFragment;

    public DictItemFragment$1(DictItemFragment fragment) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{fragment};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        dictItemFragment = fragment;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        Interceptable interceptable = $ic;
        // Both results of the check lead to a return, so apart from the interceptor call the slide
        // callback has no effect; the float offset goes to invokeLF unboxed.
        if (interceptable == null || interceptable.invokeLF(1048580, this, panel, slideOffset) == null) {
            return;
        }
    }

    @Override
    public void onPanelCollapsed(View panel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, panel) == null) {
            return;
        }
    }

    @Override
    public void onPanelExpanded(View panel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048578, this, panel) == null) {
            return;
        }
    }

    @Override
    public void onPanelAnchored(View panel) {
        Interceptable interceptable = $ic;
        // As in the other panel callbacks, the interceptor's result only picks between two exits
        // that do the same thing.
        if (interceptable == null || interceptable.invokeL(1048576, this, panel) == null) {
            return;
        }
    }

    @Override
    public void onPanelHidden(View panel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048579, this, panel) == null) {
            return;
        }
    }
}

/*
 * Click listener for the second filter item. Like the other filter listeners, it hands the clicked
 * view to the activity's shared onFilterItemCLick, unless a Titan interceptor claims the call and
 * returns a non-null result.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemFilterActivity_ViewBinding$3 extends DebouncingOnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemFilterActivity_ViewBinding this$0;
    public PoemFilterActivity val$target;

    /**
     * Keeps both arguments for later clicks, unless an installed interceptor sets bit 1 of the
     * flag and runs the constructor body itself.
     */
    public PoemFilterActivity_ViewBinding$3(PoemFilterActivity_ViewBinding binding, PoemFilterActivity poemFilterActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{binding, poemFilterActivity};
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
        this.val$target = poemFilterActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The view argument lets the shared handler tell this item apart from the other two
            // filter items that call the same method.
            this.val$target.onFilterItemCLick(view);
        }
    }
}

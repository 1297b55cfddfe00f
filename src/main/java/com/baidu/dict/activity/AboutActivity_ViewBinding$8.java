/*
 * Forwards clicks on the info layout (R.id.layout_info) to AboutActivity.gotoDoubleListUserPage.
 * AboutActivity_ViewBinding.bind creates it, and DebouncingOnClickListener passes accepted clicks
 * to doClick.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AboutActivity_ViewBinding$8 extends DebouncingOnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public AboutActivity_ViewBinding binding;
    public AboutActivity target;

    public AboutActivity_ViewBinding$8(AboutActivity_ViewBinding binding, AboutActivity aboutActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            context.initArgs = initArgs;
            initArgs[0] = binding;
            initArgs[1] = aboutActivity;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When bit 1 of the flag is set, the hook has run the constructor body itself, so
            // binding and target are not assigned here.
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.binding = binding;
        this.target = aboutActivity;
    }

    @Override
    public void doClick(View view) {
        Interceptable interceptable = $ic;
        // The activity handler runs when no hook is installed or when invokeL returns null; any
        // non-null result means the hook consumed the click.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.target.gotoDoubleListUserPage();
        }
    }
}

/*
 * Forwards the focus changes of a view to a BindingCommand, passing the new focus state as a
 * Boolean: true when the view gains focus and false when it loses it.
 * ViewAdapter.onFocusChangeCommand installs it as the view's focus listener, replacing any earlier
 * one.
 */
package com.baidu.kc.framework.binding.viewadapter.view;

import android.view.View;

import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ViewAdapter$4 implements View.OnFocusChangeListener {
    // Hotfix interceptor; when set it may take over the calls below.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * May be null, in which case focus changes are ignored.
     */
    public BindingCommand val$onFocusChangeCommand;

    public ViewAdapter$4(BindingCommand bindingCommand) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{bindingCommand};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // If the interceptor sets bit 1, it runs the constructor body itself, and this return
            // skips storing the command.
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.val$onFocusChangeCommand = bindingCommand;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        BindingCommand bindingCommand;
        Interceptable interceptable = $ic;
        // The view parameter is not passed on. Only hasFocus reaches the command, boxed because
        // execute takes an object argument.
        if ((interceptable == null || interceptable.invokeLZ(1048576, this, view, hasFocus) == null) && (bindingCommand = this.val$onFocusChangeCommand) != null) {
            bindingCommand.execute(Boolean.valueOf(hasFocus));
        }
    }
}

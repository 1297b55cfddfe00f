/*
 * Turns a BindingCommand into an RxJava Consumer for a click stream, running the command with no
 * argument for each item it receives. ViewAdapter.onClickCommand subscribes it behind a 500 ms
 * throttleFirst, so it sees only the first click of each window.
 */
package com.baidu.kc.framework.binding.viewadapter.view;

import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewAdapter$2 implements Consumer<Object> {
    // Hotfix interceptor; when set it may take over the calls below.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Set once by the constructor. A null value means each throttled click is swallowed.
     */
    public BindingCommand val$clickCommand;

    public ViewAdapter$2(BindingCommand bindingCommand) {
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
        this.val$clickCommand = bindingCommand;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) throws Exception {
        BindingCommand bindingCommand;
        Interceptable interceptable = $ic;
        // The emitted click item is never used. The command runs only when the interceptor
        // declined the call and a command is present.
        if ((interceptable == null || interceptable.invokeL(1048576, this, obj) == null) && (bindingCommand = this.val$clickCommand) != null) {
            bindingCommand.execute();
        }
    }
}

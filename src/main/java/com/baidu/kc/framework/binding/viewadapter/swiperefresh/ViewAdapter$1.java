/*
 * Adapts a BindingCommand to the refresh callback of SwipeRefreshLayout, so each pull-to-refresh
 * gesture runs the command with no argument. The swiperefresh ViewAdapter creates one of these for
 * each layout it binds.
 */
package com.baidu.kc.framework.binding.viewadapter.swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ViewAdapter$1 implements SwipeRefreshLayout.OnRefreshListener {
    // Hotfix interceptor; when set it may take over the calls below.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds the command captured at construction. It may be null, and then onRefresh does nothing.
     */
    public BindingCommand val$onRefreshCommand;

    public ViewAdapter$1(BindingCommand bindingCommand) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{bindingCommand};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // When the interceptor sets bit 1, it runs the constructor body itself, and the early
            // return skips the assignment below. The command then stays null unless that body sets
            // it.
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.val$onRefreshCommand = bindingCommand;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        BindingCommand bindingCommand;
        Interceptable interceptable = $ic;
        // The command runs only when no interceptor handled the call, meaning invokeV returned
        // null, and a command is present.
        if ((interceptable == null || interceptable.invokeV(1048576, this) == null) && (bindingCommand = this.val$onRefreshCommand) != null) {
            bindingCommand.execute();
        }
    }
}

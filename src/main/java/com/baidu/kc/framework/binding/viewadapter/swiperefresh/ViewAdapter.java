/*
 * Static binding adapters that link a SwipeRefreshLayout to a view model. onRefreshCommand
 * installs a ViewAdapter$1 listener that runs the command on each refresh, and setRefreshing shows
 * or hides the spinner from a bound flag. Each method first offers the call to $ic and runs its
 * own body only when that returns null.
 */
package com.baidu.kc.framework.binding.viewadapter.swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ViewAdapter {
    // Hotfix interceptor; when set it may take over the calls below.
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ViewAdapter() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    public static void onRefreshCommand(SwipeRefreshLayout swipeRefreshLayout, BindingCommand bindingCommand) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65537, null, swipeRefreshLayout, bindingCommand) == null) {
            // setOnRefreshListener keeps a single listener, so binding again replaces the earlier
            // one. A null command still installs a listener, which then does nothing on refresh.
            swipeRefreshLayout.setOnRefreshListener(new ViewAdapter$1(bindingCommand));
        }
    }

    public static void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(65538, null, swipeRefreshLayout, refreshing) == null) {
            // The spinner has to be stopped through this binding, because ViewAdapter$1 never
            // calls setRefreshing(false) itself.
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }
}

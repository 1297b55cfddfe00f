/*
 * Builds the list of sample prefetch tasks that SwanResPrefetchHelper registers at start-up: each
 * new instance fills prefetchTasks from AbsPrefetchTask_ResPrefetchCollector_ListProvider.
 */
package com.baidu.swan.apps.core.prefetch.resource;

import com.baidu.pyramid.annotation.component.DefaultListHolder;
import com.baidu.pyramid.annotation.component.ListHolder;
import com.baidu.swan.apps.core.prefetch.resource.task.AbsPrefetchTask;
import com.baidu.swan.apps.core.prefetch.resource.task.AbsPrefetchTask_ResPrefetchCollector_ListProvider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ResPrefetchCollector {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Stays null when an interceptor handles construction, and SwanResPrefetchHelper.autoRegister
     * then registers nothing.
     */
    public ListHolder<AbsPrefetchTask> prefetchTasks;

    /**
     * Replaces any earlier holder with a fresh one backed by the provider; an interceptor
     * returning non-null skips this.
     */
    public void initprefetchTasks() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.prefetchTasks = DefaultListHolder.create();
            this.prefetchTasks.setList(new AbsPrefetchTask_ResPrefetchCollector_ListProvider());
        }
    }

    public ResPrefetchCollector() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int i = initContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // Reached only when no interceptor took over init, so the list is filled once per new
        // instance.
        initprefetchTasks();
    }
}

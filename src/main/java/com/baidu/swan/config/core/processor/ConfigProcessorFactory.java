/*
 * Mirrors the params provider factory for the response side: getProcessor reads the processor
 * class a config node declares and reflectively builds a new instance of it. A null node, a node
 * with no processor class, or an instantiation failure each give a null processor, so the caller
 * has to check before calling process.
 */
package com.baidu.swan.config.core.processor;

import com.baidu.swan.config.SwanConfigRuntime;
import com.baidu.swan.config.core.ConfigNode;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ConfigProcessorFactory {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ConfigProcessorFactory() {
        // Titan patch hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    /**
     * Creates a new processor on each call through the class's no-argument constructor.
     * IllegalAccessException or InstantiationException leaves the processor null, and the stack
     * trace is printed only when SwanConfigRuntime.DEBUG is set.
     */
    public static IConfigProcessor getProcessor(ConfigNode node) {
        // Titan patch hook: a patch may supply the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, node);
            if (result != null) {
                return (IConfigProcessor) result.objValue;
            }
        }
        // Starts as null so that the catch path falls through to return null.
        IConfigProcessor processor = null;
        if (node == null) {
            return null;
        }
        Class<?> clazz = node.getProcessor();
        if (clazz == null) {
            return null;
        }
        try {
            processor = (IConfigProcessor) clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException exception) {
            if (SwanConfigRuntime.DEBUG) {
                exception.printStackTrace();
            }
        }
        return processor;
    }
}

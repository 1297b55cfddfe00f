/*
 * Holds one value of type T that comes from providers. get() returns the cached value if there is
 * one. Otherwise it pulls the value from the primary provider and caches it, or, failing that,
 * calls the default provider without caching. set() swaps the primary provider and drops the
 * cache, while setDefault() only swaps the fallback. Each method first offers the call to the
 * static $ic interceptor, and a non-null result from it replaces the normal body.
 */
package com.baidu.pyramid.annotation.component;

import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultHolder<T> implements Holder<T> {
    /**
     * When non-null, the constructor and every method route through this interceptor before their
     * own body; null means plain behaviour.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public Provider<T> provider;
    public Provider<T> defaultProvider;
    public T t;

    /**
     * If the interceptor sets bit 1 in the init context's flag, the interceptor runs the init body
     * with this instance and the constructor returns early.
     */
    public DefaultHolder() {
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

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (T) result.objValue;
            }
        }
        // A cached null counts as not cached, so a primary provider that returns null is asked
        // again on every get().
        if (t != null) {
            return t;
        } else if (provider != null) {
            t = provider.get();
            return t;
        } else if (defaultProvider != null) {
            // Default results are never cached. With provider null and a default set, two get()
            // calls make two defaultProvider.get() calls.
            return defaultProvider.get();
        }
        return null;
    }

    @Override
    public void set(Provider<T> provider) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048577, this, provider) != null) {
            return;
        }
        this.provider = provider;
        // Clearing t makes the next get() ask the new provider instead of returning the value
        // obtained from the old one.
        this.t = null;
    }

    @Override
    public void setDefault(Provider<T> provider) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048578, this, provider) != null) {
            return;
        }
        // The cache is left as is, so once a primary value is cached, the new default is not
        // consulted until set() clears it.
        this.defaultProvider = provider;
    }

    public static DefaultHolder create() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (DefaultHolder) result.objValue;
            }
        }
        return new DefaultHolder();
    }
}

/*
 * Holds a list of T supplied by providers, with the same lookup order as a single-value holder.
 * getList() returns the cached list, or else fetches the list from the primary provider and caches
 * it, or else returns the default provider's list uncached. setList() replaces the primary
 * provider and drops the cached list, and setDefaultList() only replaces the fallback. Every
 * method first offers the call to the static $ic interceptor, and a non-null result from it is
 * returned in place of the normal body.
 */
package com.baidu.pyramid.annotation.component;

import com.baidu.pyramid.annotation.Provider;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.List;

public class DefaultListHolder<T> implements ListHolder<T> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public Provider<List<T>> provider;
    public Provider<List<T>> defaultProvider;
    public List<T> list;

    /**
     * When bit 1 of the init context's flag is set, the interceptor runs the init body for this
     * instance and construction stops here.
     */
    public DefaultListHolder() {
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
    public List<T> getList() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (List<T>) result.objValue;
            }
        }
        // Only a non-null list counts as cached; if the provider returned null, the next call asks
        // it again.
        if (list != null) {
            return list;
        } else if (provider != null) {
            list = provider.get();
            return list;
        } else if (defaultProvider != null) {
            // The default list is fetched anew on every call and is never stored in the list
            // field.
            return defaultProvider.get();
        }
        return null;
    }

    @Override
    public void setList(Provider<List<T>> provider) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048578, this, provider) != null) {
            return;
        }
        this.provider = provider;
        // Dropping the cached list forces the next getList() to call the new provider.
        this.list = null;
    }

    @Override
    public void setDefaultList(Provider<List<T>> provider) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048577, this, provider) != null) {
            return;
        }
        // The cached list is kept, so a list already fetched from the primary provider still wins
        // over this default.
        this.defaultProvider = provider;
    }

    /**
     * Static factory; an installed interceptor may supply the instance, otherwise a plain new
     * holder is returned.
     */
    public static DefaultListHolder create() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (DefaultListHolder) result.objValue;
            }
        }
        return new DefaultListHolder();
    }
}

package com.baidu.dict.andserver.processor.generator;

import android.content.Context;

import com.baidu.dict.activity.course.interactive.webserver.WebServerConfig;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.yanzhenjie.andserver.a.a_2;
import com.yanzhenjie.andserver.a.b_2;
import com.yanzhenjie.andserver.framework.b.c;
import com.yanzhenjie.andserver.framework.f.e;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps an authority to its config. An authority without its own entry falls back to the "default"
 * entry.
 */
public final class ConfigRegister implements a_2 {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Map<String, c> mMap;

    public ConfigRegister() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            if ((initContext.flag & 1) != 0) {
                initContext.thisArg = this;

                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }

        // Only the "default" entry is put here, so every authority resolves to the same
        // WebServerConfig unless more entries are added to mMap.
        this.mMap = new HashMap<>();
        this.mMap.put("default", new WebServerConfig());
    }

    @Override
    public void onRegister(Context context, String authority, b_2 registry) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048576, this, context, authority, registry);
            if (result != null) {
                return;
            }
        }

        // If neither lookup finds an entry, nothing is registered.
        c config = this.mMap.get(authority);
        if (config == null) {
            config = this.mMap.get("default");
        }

        if (config != null) {
            com.yanzhenjie.andserver.framework.b.a_2 builder = com.yanzhenjie.andserver.framework.b.a_2.TT();
            config.onConfig(context, builder);
            List<e> list = builder.TV();
            // A null or empty list just skips this loop. Each item otherwise goes to registry.a
            // one at a time.
            if (list != null && !list.isEmpty() ) {
                Iterator<e> iterator = list.iterator();

                while (iterator.hasNext()) {
                    e item = iterator.next();
                    registry.a(item);
                }
            }

            // This is passed on even when the list was null or empty.
            registry.a(builder.TU());
        }

    }
}

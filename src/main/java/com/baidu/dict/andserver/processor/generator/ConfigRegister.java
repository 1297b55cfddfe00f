/*
 * Registers server adapters for an authority. The constructor seeds a map with one WebServerConfig
 * under the key "default". onRegister picks the config for the given authority, or that default,
 * and lets it fill a Delegate. It then hands each collected Website and the multipart setting to
 * the Register. Both the constructor and onRegister first offer the call to the static
 * Interceptable $ic, and a handled call skips the normal body.
 */
package com.baidu.dict.andserver.processor.generator;

import android.content.Context;

import com.baidu.dict.activity.course.interactive.webserver.WebServerConfig;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConfigRegister implements OnRegister {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Keyed by authority; lookups that miss fall back to the "default" entry put in by the
     * constructor.
     */
    public Map<String, WebConfig> mMap;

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

        this.mMap = new HashMap<>();
        this.mMap.put("default", new WebServerConfig());
    }

    @Override
    public void onRegister(Context context, String authority, Register registry) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result means the hook handled registration, so nothing below runs.
            InterceptResult result = interceptable.invokeLLL(1048576, this, context, authority, registry);
            if (result != null) {
                return;
            }
        }

        WebConfig config = this.mMap.get(authority);
        // Example: an authority with no entry of its own, such as any string other than "default",
        // gets the WebServerConfig stored under "default".
        if (config == null) {
            config = this.mMap.get("default");
        }

        if (config != null) {
            // The config writes its websites and multipart settings into this fresh builder, and
            // they are read back only after onConfig returns.
            Delegate builder = Delegate.newInstance();
            config.onConfig(context, builder);
            List<Website> list = builder.getWebsites();
            // A null or empty list just skips this loop. Each item otherwise goes to registry.addAdapter
            // one at a time.
            if (list != null && !list.isEmpty() ) {
                Iterator<Website> iterator = list.iterator();

                while (iterator.hasNext()) {
                    Website item = iterator.next();
                    registry.addAdapter(item);
                }
            }

            // Runs whether or not any website was added, so the multipart setting still reaches
            // the registry.
            registry.setMultipart(builder.getMultipart());
        }

    }
}

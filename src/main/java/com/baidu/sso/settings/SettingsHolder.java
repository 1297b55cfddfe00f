/*
 * Holds four public settings fields that default to index -1 and an empty label, unless a
 * registered interceptor takes over construction.
 */
package com.baidu.sso.settings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SettingsHolder {
    /**
     * When non-null, each new instance is first offered to this interceptor.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public int index;
    public String label;
    public int mode;
    public int count;

    public SettingsHolder() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hot-patch hook may replace the constructor body
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If bit 1 of the returned flag is set, the interceptor runs the body with this
            // instance, and the defaults below are skipped.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // mode and count keep Java's default of 0.
        this.index = -1;
        this.label = "";
    }
}

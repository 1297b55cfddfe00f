/*
 * Holds one JSON constant for boxjs.setGlobalStorageSync with path /setGlobalStorageSync and
 * method string _naSwan._naStorage.setGlobalStorageSync; key is a string and data is typed *.
 */
package com.baidu.pyramid;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class swan_v8boxjs_setGlobalStorageSyncScheme {
    public static Interceptable $ic;
    public static final String schemeDescription = "{\"args\":[{\"name\":\"key\",\"value\":\"" +
            "string\"},{\"name\":\"data\",\"value\":\"*\"}],\"path\":" +
            "\"/setGlobalStorageSync\",\"method\":\"_naSwan._naStorage." +
            "setGlobalStorageSync\",\"authority\":\"swanAPI\",\"name\":" +
            "\"boxjs.setGlobalStorageSync\",\"invoke\":\"swan.method.jsonString\"}";
    /**
     * Transient, so Java serialization of an instance leaves $fh out.
     */
    public transient FieldHolder $fh;

    public swan_v8boxjs_setGlobalStorageSyncScheme() {
        // $ic is read once into a local so the check and the calls see one reference.
        Interceptable interceptable = $ic;
        // Titan hotfix hook: an installed patch may take over the constructor body.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            // The flag read next is taken from the context after invokeUnInit has had it.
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
}

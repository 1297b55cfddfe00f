/*
 * Holds shared constants: string keys named as local-cache entries for device identifiers, integer
 * IDs 1 to 5 named after identifier-reading methods, and three codes 1 to 3 named after where a
 * value came from. The only logic is the constructor's Titan interception check.
 */
package com.baidu.sofire.xclient.privacycontrol.lib;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class Constant {
    /**
     * Titan interceptor; while it is null, the constructor does nothing.
     */
    public static Interceptable $ic;
    public static final String LOCAL_CACHE_ANDROID_ID = "local_c_andid";
    public static final String LOCAL_CACHE_DEVICE_ID = "local_c_de_id";
    public static final String LOCAL_CACHE_DEVICE_ID_INDEX = "local_c_de_id_i";
    public static final String LOCAL_CACHE_IMEI = "local_c_ie";
    public static final String LOCAL_CACHE_IMEI_INDEX = "local_c_ie_i";
    public static final String LOCAL_CACHE_IMSI = "local_c_is";
    public static final String LOCAL_CACHE_MAC_NET = "local_c_mc_net_";
    public static final String LOCAL_CACHE_MAC_WIFI = "local_c_mc_wf";
    public static final String LOCAL_CACHE_OAID = "local_c_oi";
    public static final String LOCAL_CACHE_OAID_CUID_CACHE = "local_c_oi_c_c";
    public static final String LOCAL_CACHE_OAID_CUID_REQUEST = "local_c_oi_c_re";
    /**
     * The method IDs are distinct but not in declaration order: IMEI is 1, ANDROID_ID 2, MAC 3,
     * OAID 4 and IMSI 5.
     */
    public static final int METHOD_ID_ANDROID_ID = 2;
    public static final int METHOD_ID_IMEI = 1;
    public static final int METHOD_ID_IMSI = 5;
    public static final int METHOD_ID_MAC = 3;
    public static final int METHOD_ID_OAID = 4;
    /**
     * Source codes by name: 1 for the original value, 2 for a cached one, 3 for a default.
     */
    public static final int FROM_ORIGIN = 1;
    public static final int FROM_CACHE = 2;
    public static final int FROM_DEFAULT = 3;
    public transient /* synthetic */ FieldHolder $fh;

    public Constant() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            // The value 65536 identifies this constructor to the interceptor, and invokeUnInit
            // lets the interceptor set flag bit 1 to claim the constructor body.
            interceptable.invokeUnInit(65536, newInitContext);
            // When bit 1 is set, the interceptor runs the body itself with thisArg bound to the
            // new object; otherwise the constructor body is empty.
            if ((newInitContext.flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }
}

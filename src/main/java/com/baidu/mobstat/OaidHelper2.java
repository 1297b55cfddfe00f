/*
 * Fetches an OAID through a provider class that is loaded reflectively once, when this class
 * initializes. If the class, its no-arg instance or its getOAID(Context) method is unavailable,
 * the matching static field stays null and getOaid returns null.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class OaidHelper2 {
    public static Class<?> idProviderClass;
    public static Object idProviderInstance;
    public static Method getOaidMethod;
    static {
        // Exceptions here are dropped, so a partial failure can leave the instance set while the
        // method is still null.
        try {
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProviderInstance = idProviderClass.newInstance();
            getOaidMethod = idProviderClass.getMethod("getOAID", Context.class);
        } catch (Exception e) {
        }
    }

    public static String getOaid(Context context){
        return invokeOaidMethod(context, getOaidMethod);
    }

    public static String invokeOaidMethod(Context context, Method getOaidMethod) {
        String oaid = null;
        if(idProviderInstance != null && getOaidMethod != null) {
            try {
                Object result = getOaidMethod.invoke(idProviderInstance, new Object[]{context});
                // A failed invocation or a non-String result is logged and leaves null.
                if(result != null) {
                    oaid = (String)result;
                }
            } catch (Exception e) {
                Log.e("IdentifierManager", "invoke exception!", e);
            }
        }

        return oaid;
    }
}

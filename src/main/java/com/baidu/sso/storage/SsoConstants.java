/*
 * Holds a shared empty-string constant together with a static Interceptable hook and a
 * per-instance FieldHolder.
 */
package com.baidu.sso.storage;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SsoConstants {
    public static final String EMPTY_STRING = "";
    public static Interceptable $ic;
    public transient FieldHolder $fh;
}

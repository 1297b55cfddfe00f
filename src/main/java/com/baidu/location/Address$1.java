/*
 * Bare class holding only the Titan hook and field-holder slots.
 */
package com.baidu.location;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class Address$1 {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
}

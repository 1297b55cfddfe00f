package com.baidu.kc.tools.utils;

import java.util.Collection;

public class ArrayUtils {

    /** True for a null or empty collection. */
    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}

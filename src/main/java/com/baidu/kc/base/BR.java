package com.baidu.kc.base;

/**
 * Data-binding property ids of the kc base layouts; the values are the app's (com.baidu.dict.BR),
 * as data binding gives every module of an app the same ids.
 */
public class BR {
    public static final int _all = 0;
    public static final int content = 2;
    public static final int toolbarViewModel = 18;
}

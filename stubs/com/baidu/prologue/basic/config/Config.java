/*
 * Stand-in for the Baidu splash-ad SDK (prologue), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.prologue.basic.config;

public class Config {
    public static boolean GLOBAL_DEBUG = false;
}

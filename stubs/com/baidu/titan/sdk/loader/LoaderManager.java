/*
 * Stand-in for the Titan hot-fix SDK (com.baidu.titan.sdk), which is not available here.
 * There is no patch runtime: no patch is ever loaded or installed.
 */
package com.baidu.titan.sdk.loader;

public final class LoaderManager {
    private static final LoaderManager INSTANCE = new LoaderManager();

    private LoaderManager() {
    }

    public static LoaderManager getInstance() {
        return INSTANCE;
    }

    /** Would load the installed patch into the running app; none is ever installed. */
    public void load() {
    }
}

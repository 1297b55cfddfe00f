package com.baidu.kc.rxbus;

/**
 * The thread a @Subscribe method is called on.
 */
public enum ThreadMode {
    /** The thread that posted the event. */
    CURRENT_THREAD,
    /** The Android main thread. */
    MAIN,
    /** A new thread for each event. */
    NEW_THREAD,
    /** The IO scheduler. */
    IO
}

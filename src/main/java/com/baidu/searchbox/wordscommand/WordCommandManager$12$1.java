/*
 * Runnable, posted by the clipboard change listener, that passes the captured clipboard text to
 * the manager's handleClipboardDataAsync. It reaches the manager through the listener's manager
 * field and uses the application context from AppRuntime, not an activity context.
 */
package com.baidu.searchbox.wordscommand;

import android.util.Log;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * 异步执行{@link WordCommandManager#handleClipboardDataAsync(Context,String)}
 */
public class WordCommandManager$12$1 implements Runnable {

    public final WordCommandManager$12 clipChangedListener;

    public final String clipboardString;

    /**
     * 异步执行{@link WordCommandManager#handleClipboardDataAsync(Context,String)}
     * @param clipChangedListener 剪切板变化监听
     * @param clipboardString 剪切板内容
     */
    public WordCommandManager$12$1(WordCommandManager$12 clipChangedListener, String clipboardString) {
        this.clipChangedListener = clipChangedListener;
        this.clipboardString = clipboardString;
    }

    @Override
    public void run() {
        if (WordCommandManager.DEBUG) {
            Log.d("WordCommandManager", "ClipChangedListener has data, continue run");
        }
        clipChangedListener.manager.handleClipboardDataAsync(AppRuntime.getAppContext(), clipboardString);
    }
}

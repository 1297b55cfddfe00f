/*
 * Runnable that calls the manager's doFinalProcessClipContent when run, logging first in debug
 * builds. The thread it runs on is chosen by whoever posts it.
 */
package com.baidu.searchbox.wordscommand;

import android.util.Log;

/**
 * 处理最终剪切板内容
 */
public class WordCommandManager$10 implements Runnable {

    public final WordCommandManager manager;

    /**
     * 处理最终剪切板内容
     * @param manager 被包裹的Manager
     */
    public WordCommandManager$10(WordCommandManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (WordCommandManager.DEBUG) {
            Log.d("WordCommandManager", "doFinalProcessClipContent in runnable");
        }
        manager.doFinalProcessClipContent();
    }
}

/*
 * Runnable that unregisters the manager's clipboard change listener when run, so the unregistering
 * can be posted to run later instead of happening at once.
 */
package com.baidu.searchbox.wordscommand;

/**
 * 取消剪切板监听
 */
public class WordCommandManager$13 implements Runnable {

    public final WordCommandManager manager;

    /**
     * 取消剪切板监听
     * @param manager 被包裹的WordCommandManager
     */
    public WordCommandManager$13(WordCommandManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.unRegisterClipChangedListener();
    }
}

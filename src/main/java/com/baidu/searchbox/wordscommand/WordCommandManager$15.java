/*
 * Runnable that writes the given text to the manager's wrapped clipboard when that wrapper exists,
 * so the write can be posted to another thread. Exceptions are printed and swallowed, so a failed
 * write is not reported to the caller.
 */
package com.baidu.searchbox.wordscommand;

/**
 * 异步将文本写入剪切板
 */
public class WordCommandManager$15 implements Runnable {

    public final WordCommandManager manager;

    public final String text;

    /**
     * 异步写入剪切板
     * @param manager 被包裹的内部类
     * @param text 剪切板内容文本
     */
    public WordCommandManager$15(WordCommandManager manager, String text) {
        this.manager = manager;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            if (manager.mWrappedClipboardManager != null) {
                manager.mWrappedClipboardManager.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Reports a cancel click under event id 620, with the share-command activity id, when Back reaches
 * the dialog, then returns false so the dialog still does its default Back handling.
 */
package com.baidu.searchbox.wordscommand;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.baidu.searchbox.wordscommand.util.CommandUBCHelper;

/**
 * 监听返回key,主要用于ubc上报
 */
public class WordCommandManager$1 implements DialogInterface.OnKeyListener {

    public final WordCommandManager manager;

    /**
     * 监听返回key,主要用于ubc上报
     * @param manager 被包裹的Manager
     */
    public WordCommandManager$1(WordCommandManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The key action is not checked, so both the down and the up event of one Back press are
        // reported.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommandUBCHelper.executeWordCommandUbcStatistics("620", "click", "cancel", WordCommandManager.sShareCommandActivityId, null);
        }
        return false;
    }
}

/*
 * Clipboard change listener that reads text from the manager's wrapped clipboard. When the text is
 * non-empty and canShowTokenDialog allows it, it posts a WordCommandManager$12$1 on the elastic
 * executor so the text is handled off the calling thread. After that it unregisters itself, so
 * later clipboard changes are ignored until it is registered again.
 */
package com.baidu.searchbox.wordscommand;

import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;

/**
 * 剪切板变化监听
 */
public class WordCommandManager$12 implements ClipboardManager.OnPrimaryClipChangedListener {

    public final WordCommandManager manager;

    /**
     * 剪切板变化监听
     * @param manager 被包裹的内部类
     */
    public WordCommandManager$12(WordCommandManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPrimaryClipChanged() {
        if (manager.mWrappedClipboardManager != null) {
            //转为String执行
            CharSequence clipDataSeq = manager.mWrappedClipboardManager.getText();
            // A null text returns before unregistering, so the listener stays active for the next
            // change.
            if (clipDataSeq == null) {
                // 判断是否存在分享口令失败
                return;
            }
            String clipboardDataStr = clipDataSeq.toString();
            //剪切板是否存在内容
            if (!TextUtils.isEmpty(clipboardDataStr)) {
                if (WordCommandManager.DEBUG) {
                    Log.d("WordCommandManager", "registerClipChangedListener clipboardDataStr: " + clipboardDataStr);
                }

                if (!TextUtils.isEmpty(clipboardDataStr)) {
                    if (WordCommandManager.canShowTokenDialog()) {
                        ExecutorUtilsExt.postOnElastic(new WordCommandManager$12$1(this, clipboardDataStr),
                                "word_command_handleClipboardDataAsync", 2);
                    }
                }
            } else {
                if (WordCommandManager.DEBUG) {
                    Log.d("WordCommandManager", "ClipChangedListener has no data,fail to word");
                }
                // Empty text also returns before unregistering, keeping the listener for a later
                // change.
                return;
            }
        }
        //取消剪切板监听
        manager.unRegisterClipChangedListener();
    }
}

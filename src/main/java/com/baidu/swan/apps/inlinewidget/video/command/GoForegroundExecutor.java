/*
 * Handles a goForeground command by telling the video the program is back in the foreground, then
 * logging it; nothing is written to command.ret.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 程序进入前台
 */
public class GoForegroundExecutor extends BaseCommandExecutor<IInlineVideo> {

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        // Counterpart of GoBackgroundExecutor; the two commands bracket the time the program
        // spends in the background.
        video.goForeground();
        printCommandLog(video, command.what, null, false);
    }

    @Override
    public String getCommandName() {
        return "goForeground";
    }
}

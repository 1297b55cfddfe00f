/*
 * Handles a goBackground command by telling the video the program has moved to the background,
 * then logging it; no return value is set.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 程序进入后台
 */
public class GoBackgroundExecutor extends BaseCommandExecutor<IInlineVideo> {

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        video.goBackground();
        // The detail text is null because there is no result to report, unlike the getter
        // executors.
        printCommandLog(video, command.what, null, false);
    }

    @Override
    public String getCommandName() {
        return "goBackground";
    }
}

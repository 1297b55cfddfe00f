/*
 * Handles a pause command by pausing the video and logging it; no value is returned through
 * command.ret.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 暂停视频播放指令执行器
 */
public class PauseExecutor extends BaseCommandExecutor<IInlineVideo> {

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        video.pause();
        // Null detail text, since a pause has no result to show.
        printCommandLog(video, command.what, null, false);
    }

    @Override
    public String getCommandName() {
        return "pause";
    }
}

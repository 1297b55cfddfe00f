/*
 * Answers a getCurrentPosition command by reading the video's current playback position and
 * handing it back through the command object.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 获取播放进度
 */
public class GetCurrentPositionExecutor extends BaseCommandExecutor<IInlineVideo> {

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        // executeCommand returns nothing, so the result travels back in command.ret.
        command.ret = video.getCurrentPosition();
        printCommandLog(video, command.what, "Position: " + command.ret, false);
    }

    @Override
    public String getCommandName() {
        return "getCurrentPosition";
    }
}

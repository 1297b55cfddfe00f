/*
 * Answers a getDuration command by reading the video's total length and placing it in the
 * command's return slot.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 获取视频时长
 */
public class GetDurationExecutor extends BaseCommandExecutor<IInlineVideo> {
    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        command.ret = video.getDuration();
        // Logs after storing, so the entry shows exactly the value placed in command.ret.
        printCommandLog(video, command.what, "Duration: " + command.ret, false);
    }

    @Override
    public String getCommandName() {
        return "getDuration";
    }
}

/*
 * Answers a getVideoWidth command by reading the video's width and writing it to command.ret, then
 * logging it.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 获取视频的宽
 **/
public class GetVideoWidthExecutor extends BaseCommandExecutor<IInlineVideo> {

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        // Height is read by GetVideoHeightExecutor, so width and height arrive through separate
        // commands.
        command.ret = video.getVideoWidth();
        printCommandLog(video, command.what, "Width: " + command.ret, false);
    }

    @Override
    public String getCommandName() {
        return "getVideoWidth";
    }
}

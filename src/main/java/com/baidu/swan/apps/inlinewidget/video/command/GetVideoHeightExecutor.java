/*
 * Answers a getVideoHeight command by reading the video's height and writing it to command.ret,
 * then logging it.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 获取视频的高
 */
public class GetVideoHeightExecutor extends BaseCommandExecutor<IInlineVideo> {

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        command.ret = video.getVideoHeight();
        // Logging follows the read so the entry carries the value just stored.
        printCommandLog(video, command.what, "Height: " + command.ret, false);
    }

    @Override
    public String getCommandName() {
        return "getVideoHeight";
    }
}

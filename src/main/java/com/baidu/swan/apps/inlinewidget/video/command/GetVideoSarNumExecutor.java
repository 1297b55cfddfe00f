/*
 * Answers a getVideoSarNum command by copying the video's getVideoSarNum value into command.ret
 * and logging it.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 获取分子
 */
public class GetVideoSarNumExecutor extends BaseCommandExecutor<IInlineVideo> {
    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        // Numerator half of a pair; the ratio needs this value together with the denominator from
        // GetVideoSarDenExecutor.
        command.ret = video.getVideoSarNum();
        printCommandLog(video, command.what, "SarNum: " + command.ret, false);
    }

    @Override
    public String getCommandName() {
        return "getVideoSarNum";
    }
}

/*
 * Answers a getVideoSarDen command by copying the video's getVideoSarDen value into command.ret
 * and logging it.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 获取分母
 */
public class GetVideoSarDenExecutor extends BaseCommandExecutor<IInlineVideo> {
    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        // Denominator half of a pair; GetVideoSarNumExecutor supplies the matching numerator from
        // getVideoSarNum.
        command.ret = video.getVideoSarDen();
        printCommandLog(video, command.what, "SarDen: " + command.ret, false);
    }

    @Override
    public String getCommandName() {
        return "getVideoSarDen";
    }
}

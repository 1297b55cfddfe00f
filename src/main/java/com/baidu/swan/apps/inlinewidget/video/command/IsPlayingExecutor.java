/*
 * Answers an isPlaying command by reporting whether the video is currently playing, encoded as a
 * number in command.ret.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 当前是否正在播放
 */
public class IsPlayingExecutor extends BaseCommandExecutor<IInlineVideo> {
    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo video) {
        // The boolean becomes 1 for playing and 0 for not, so command.ret carries an int rather
        // than a boolean.
        command.ret = video.isPlaying() ? 1 : 0;
        printCommandLog(video, command.what, "isPlaying: " + video.isPlaying(), false);
    }

    @Override
    public String getCommandName() {
        return "isPlaying";
    }
}

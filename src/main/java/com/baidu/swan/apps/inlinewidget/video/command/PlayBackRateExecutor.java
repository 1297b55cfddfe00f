/*
 * Handles the setRate command by reading a playback speed from command.obj and applying it to the
 * video; input without a usable speed is ignored without logging.
 */
package com.baidu.swan.apps.inlinewidget.video.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.video.widget.IInlineVideo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 播放倍率
 */
public class PlayBackRateExecutor extends BaseCommandExecutor<IInlineVideo> {

    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative; here it only marks
     * that no speed was found.
     */
    public static final float INVALID_SPEED = Float.MIN_VALUE;

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineVideo inlineVideo) {
        if (command.obj ==  null) {
            return;
        }
        float speed = INVALID_SPEED;
        // Only Float and Double are accepted: a Double 1.5 becomes 1.5f, while an Integer leaves
        // the marker in place.
        if (command.obj instanceof Float) {
            speed = (Float) command.obj;
        } else if (command.obj instanceof Double) {
            speed = ((Double) command.obj).floatValue();
        }
        // With the marker still set, neither setSpeed nor the log runs.
        if (speed != INVALID_SPEED) {
            inlineVideo.setSpeed(speed);
            printCommandLog(inlineVideo, command.what, "playbackRate: " + command.obj, false);
        }
    }

    @Override
    public String getCommandName() {
        return "setRate";
    }
}

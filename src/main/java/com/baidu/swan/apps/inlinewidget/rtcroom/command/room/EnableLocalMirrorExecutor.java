/*
 * Turns an enableLocalMirror command into a call on the room, forwarding the mode string only when
 * it is one of three accepted values.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import android.text.TextUtils;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 是否开启本地镜像
 */
public class EnableLocalMirrorExecutor extends BaseCommandExecutor<IInlineRtcRoom> {

    public static final String COMMAND_NAME = "enableLocalMirror";

    @Override
    public String getCommandName() {
        return COMMAND_NAME;
    }

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom webPlayer) {
        // The payload is logged before any check, so rejected values still show up in the log.
        printCommandLog(webPlayer, command.what, command.obj + "", true);
        // A null or non-String payload is dropped without any call, and command.ret is never set
        // here.
        if (command.obj instanceof String) {
            String mode = (String) command.obj;
            // All three branches make the same call, so the chain only acts as a whitelist; the
            // match is case-sensitive, so "Enable" matches nothing and is ignored.
            if (TextUtils.equals("auto", mode)) {
                webPlayer.enableLocalMirror(mode);
            } else if (TextUtils.equals("enable", mode)) {
                webPlayer.enableLocalMirror(mode);
            } else if (TextUtils.equals("disable", mode)) {
                webPlayer.enableLocalMirror(mode);
            }
        }
    }
}

/*
 * Handles exitRoom by logging the command and telling the room to exit; the command's payload is
 * never read.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 离开房间
 */
public class ExitRoomExecutor extends BaseCommandExecutor<IInlineRtcRoom> {

    public static final String COMMAND_NAME = "exitRoom";

    @Override
    public String getCommandName() {
        return COMMAND_NAME;
    }

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom webPlayer) {
        // Null is logged in place of the payload, and the exit call runs with no type check or
        // condition, and command.ret is never set.
        printCommandLog(webPlayer, command.what, null, true);
        webPlayer.exitRoom();
    }
}

/*
 * Handles the publishLocalStream command by starting the room's local stream publish, after
 * logging whatever command.obj held.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

public class PublishLocalStreamExecutor extends BaseCommandExecutor<IInlineRtcRoom> {
    public static final String COMMAND_NAME = "publishLocalStream";

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom room) {
        // obj is only logged, never passed on, because publishLocalStream takes no argument; a
        // null obj is logged as "null".
        printCommandLog(room, command.what, "" + command.obj, true);
        room.publishLocalStream();
    }

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public String getCommandName() {
        return COMMAND_NAME;
    }
}

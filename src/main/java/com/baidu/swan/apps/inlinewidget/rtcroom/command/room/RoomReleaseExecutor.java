/*
 * Forwards the onRoomRelease command to the room's onRelease, with no argument taken from the
 * command and nothing written to command.obj.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

public class RoomReleaseExecutor extends BaseCommandExecutor<IInlineRtcRoom> {
    public static final String COMMAND_NAME = "onRoomRelease";

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom room) {
        // The log is written before onRelease, so the entry exists even if releasing throws.
        printCommandLog(room, command.what, null, true);
        room.onRelease();
    }

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public String getCommandName() {
        return "onRoomRelease";
    }
}

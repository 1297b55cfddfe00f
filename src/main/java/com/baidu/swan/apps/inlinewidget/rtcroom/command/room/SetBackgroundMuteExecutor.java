/*
 * Applies the setBackgroundMute command by passing a Boolean from command.obj to the room's
 * setBackgroundMute.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * The command name is kept both in COMMAND_NAME and as a literal in getCommandName.
 */
public class SetBackgroundMuteExecutor extends BaseCommandExecutor<IInlineRtcRoom> {
    public static final String COMMAND_NAME = "setBackgroundMute";

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom room) {
        // Unlike kickOutUser, the log is written before the type check, so the raw value is
        // recorded even when it is then ignored.
        printCommandLog(room, command.what, "" + command.obj, true);
        // Only a Boolean is applied; a string such as "true" or a null obj leaves the room
        // unchanged.
        if (command.obj instanceof Boolean) {
            room.setBackgroundMute(((Boolean) command.obj).booleanValue());
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public String getCommandName() {
        return "setBackgroundMute";
    }
}

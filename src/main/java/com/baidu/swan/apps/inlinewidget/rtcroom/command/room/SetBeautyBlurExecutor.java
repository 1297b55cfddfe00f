package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * Applies the setBeautyBlur command by passing an Integer from command.obj to the room's
 * setBeautyBlur.
 */
public class SetBeautyBlurExecutor extends BaseCommandExecutor<IInlineRtcRoom> {
    public static final String COMMAND_NAME = "setBeautyBlur";

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom room) {
        // The value is logged before the check, so a rejected value still appears in the log.
        printCommandLog(room, command.what, "" + command.obj, true);
        // Only an Integer is applied; a Long or a String such as "5" is ignored without error.
        if (command.obj instanceof Integer) {
            room.setBeautyBlur(((Integer) command.obj).intValue());
        }
    }

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public String getCommandName() {
        return COMMAND_NAME;
    }
}

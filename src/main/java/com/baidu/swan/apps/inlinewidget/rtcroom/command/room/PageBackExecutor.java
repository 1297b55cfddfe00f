/*
 * Forwards the onPageBack command to the room's onPageBack, with no argument taken from the
 * command and nothing written to command.obj.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

public class PageBackExecutor extends BaseCommandExecutor<IInlineRtcRoom> {
    public static final String COMMAND_NAME = "onPageBack";

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom room) {
        // The log entry comes before the room call, so it is written even if onPageBack throws.
        printCommandLog(room, command.what, null, true);
        room.onPageBack();
    }

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public String getCommandName() {
        return "onPageBack";
    }
}

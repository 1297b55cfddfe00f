/*
 * Removes a user from the room when the kickOutUser command carries a Long in command.obj, and
 * logs the call with no value.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

public class KickOutUserExecutor extends BaseCommandExecutor<IInlineRtcRoom> {
    public static final String COMMAND_NAME = "kickOutUser";

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom room) {
        // Any other obj is ignored, including null and an Integer holding the same number, but the
        // call is still logged.
        if (command.obj instanceof Long) {
            room.kickOutUser(((Long) command.obj).longValue());
        }
        printCommandLog(room, command.what, null, true);
    }

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public String getCommandName() {
        // Returns the same literal as COMMAND_NAME.
        return "kickOutUser";
    }
}

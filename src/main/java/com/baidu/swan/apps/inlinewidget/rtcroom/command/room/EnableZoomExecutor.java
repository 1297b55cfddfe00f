/*
 * Turns an enableZoom command into a call on the room, passing the command's Boolean payload as
 * the on/off flag.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * 是否开启放大功能
 */
public class EnableZoomExecutor extends BaseCommandExecutor<IInlineRtcRoom> {

    /**
     * Name this executor reports through getCommandName.
     */
    public static final String COMMAND_NAME = "enableZoom";

    @Override
    public String getCommandName() {
        return COMMAND_NAME;
    }

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom webPlayer) {
        printCommandLog(webPlayer, command.what, command.obj + "", true);

        // A null or non-Boolean payload is dropped after logging, and command.ret is never set
        // here.
        if (command.obj instanceof Boolean) {
            webPlayer.enableZoom((Boolean) command.obj);
        }
    }
}

/*
 * Runs the "releasekeyboard" command for an inline input widget. It logs the command code with no
 * description, then calls the widget's release method.
 */
package com.baidu.swan.apps.inlinewidget.input.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.input.SwanInlineInputWidget;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * Executor of "releasekeyboard" command.
 */
public class ReleaseKeyboardExecutor extends BaseCommandExecutor<SwanInlineInputWidget> {

    @Override
    public String getCommandName() {
        return "releasekeyboard";
    }

    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineInputWidget owner) {
        printCommandLog(owner, command.what, null, false);

        // No command arguments are read; what releasing involves is left entirely to the widget.
        owner.release();
    }
}

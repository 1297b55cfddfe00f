/*
 * Runs the "hidekeyboard" command for an inline input widget. It logs the command code with no
 * description, then calls the widget's postHideKeyboard.
 */
package com.baidu.swan.apps.inlinewidget.input.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.input.SwanInlineInputWidget;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * Executor of "hidekeyboard" command.
 */
public class HideCustomKeyboardExecutor extends BaseCommandExecutor<SwanInlineInputWidget> {

    @Override
    public String getCommandName() {
        return "hidekeyboard";
    }

    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineInputWidget owner) {
        printCommandLog(owner, command.what, null, false);

        // The command carries nothing else this executor needs, so only its code is read, and only
        // for the log.
        owner.postHideKeyboard();
    }
}

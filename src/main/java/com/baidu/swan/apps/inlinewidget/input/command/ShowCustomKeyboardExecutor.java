/*
 * Runs the "showsoftkeyboard" command. It reads the keyboard type from the command's first
 * argument, logs it as "Type:" followed by the number, and passes it to the widget's
 * postShowKeyboard.
 */
package com.baidu.swan.apps.inlinewidget.input.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.input.SwanInlineInputWidget;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * Executor of "showsoftkeyboard" command.
 */
public class ShowCustomKeyboardExecutor extends BaseCommandExecutor<SwanInlineInputWidget> {

    @Override
    public String getCommandName() {
        return "showsoftkeyboard";
    }

    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineInputWidget owner) {
        int type = command.arg1;

        printCommandLog(owner, command.what, "Type:" + type, false);

        // The type is passed on without any check, so any integer, including zero or a negative
        // value, reaches the widget.
        owner.postShowKeyboard(type);
    }
}

/*
 * Runs the "pageScrollUp" command. It reads four integer arguments from the command and converts
 * two of them from dp to pixels. It logs all four values, then passes them in the same order to
 * the widget's postScrollUp.
 */
package com.baidu.swan.apps.inlinewidget.input.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.input.SwanInlineInputWidget;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * Executor of "pageScrollUp" command.
 */
public class ScrollUpExecutor extends BaseCommandExecutor<SwanInlineInputWidget> {

    @Override
    public String getCommandName() {
        return "pageScrollUp";
    }

    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineInputWidget owner) {
        // Only arg2 and arg4 go through dp2px. The top offset (arg1) and the keyboard height
        // (arg3) are passed on exactly as received.
        int top = command.arg1;
        int inputHeight = SwanAppUIUtils.dp2px(command.arg2);
        int softKeyBoardHeight = command.arg3;
        int cursorSpacing = SwanAppUIUtils.dp2px(command.arg4);

        // The logged input height and cursor spacing are the converted pixel values, not the raw
        // command arguments.
        String description = "(top, inputHeight, keyboardHeight, cursorSpacing) " +
                top + ", " + inputHeight + ", " + softKeyBoardHeight + ", " + cursorSpacing;
        printCommandLog(owner, command.what, description, false);

        owner.postScrollUp(top, inputHeight, softKeyBoardHeight, cursorSpacing);
    }
}

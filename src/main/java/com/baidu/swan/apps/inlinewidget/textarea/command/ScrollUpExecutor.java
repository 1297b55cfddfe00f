/*
 * Handles the pageScrollUp command for an inline text area widget: it unpacks four integer
 * arguments from the command, converts only the input height from dp to pixels, logs all four
 * values and passes them on to the widget's postScrollUp.
 */
package com.baidu.swan.apps.inlinewidget.textarea.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.textarea.SwanInlineTextAreaWidget;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * pageScrollUp executor
 */
public class ScrollUpExecutor extends BaseCommandExecutor<SwanInlineTextAreaWidget> {

    /**
     * command type
     */
    public static final String COMMAND_NAME = "pageScrollUp";

    /**
     * executeCommand method
     *
     * @param command ZeusPlugin.Command
     * @param widget  SwanInlineTextAreaWidget
     */
    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineTextAreaWidget widget) {
        int top = command.arg1;
        // Only arg2 goes through dp2px; top, keyboard height and cursor spacing are passed on
        // unchanged, so they keep whatever units the sender used.
        int inputHeight = SwanAppUIUtils.dp2px(command.arg2);
        int keyboardHeight = command.arg3;
        int cursorSpacing = command.arg4;
        printCommandLog(widget, command.what, "(top, inputHeight, keyboardHeight, cursorSpacing) " +
                top + ", " + inputHeight + ", " + keyboardHeight + ", " + cursorSpacing,false);
        widget.postScrollUp(top, inputHeight, keyboardHeight, cursorSpacing);
        return;
    }

    /**
     * getCommandName method
     *
     * @return command type
     */
    @Override
    public String getCommandName() {
        return COMMAND_NAME;
    }
}

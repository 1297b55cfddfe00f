/*
 * Handles the showConfirmBar command for an inline text area widget: it reads the keyboard height
 * from the command's first argument, logs it, and asks the widget to show its confirm bar using
 * that height.
 */
package com.baidu.swan.apps.inlinewidget.textarea.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.textarea.SwanInlineTextAreaWidget;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * showConfirmBar executor
 */
public class ShowConfirmBarExecutor extends BaseCommandExecutor<SwanInlineTextAreaWidget> {

    /**
     * command type
     */
    public static final String COMMAND_NAME = "showConfirmBar";

    /**
     * executeCommand method
     *
     * @param command ZeusPlugin.Command
     * @param widget  SwanInlineTextAreaWidget
     */
    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineTextAreaWidget widget) {
        // arg1 is used as-is, with no dp conversion, unlike the input height in pageScrollUp.
        int keyboardHeight = command.arg1;
        printCommandLog(widget, command.what, "(keyboardHeight)" + keyboardHeight,false);
        widget.postShowConfirmBar(keyboardHeight);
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

/*
 * Handles the hideConfirmBar command for an inline text area widget by logging the command and
 * then calling the widget's postHideConfirmBar, without reading any command arguments.
 */
package com.baidu.swan.apps.inlinewidget.textarea.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.textarea.SwanInlineTextAreaWidget;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * hideConfirmBar executor
 */
public class HideConfirmBarExecutor extends BaseCommandExecutor<SwanInlineTextAreaWidget> {

    /**
     * command type
     */
    public static final String COMMAND_NAME = "hideConfirmBar";

    /**
     * executeCommand method
     *
     * @param command ZeusPlugin.Command
     * @param widget  SwanInlineTextAreaWidget
     */
    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineTextAreaWidget widget) {
        // The detail argument is null because this command carries no parameters worth logging.
        printCommandLog(widget, command.what, null, false);
        widget.postHideConfirmBar();
        return;
    }

    /**
     * getCommandName method
     *
     * @return command type
     */
    @Override
    public String getCommandName() {
        // Returns the shared constant so the reported name always matches COMMAND_NAME.
        return COMMAND_NAME;
    }
}

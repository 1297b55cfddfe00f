/*
 * Handles the release command for an inline text area widget: it logs the command, then calls the
 * widget's release method, without reading any command arguments.
 */
package com.baidu.swan.apps.inlinewidget.textarea.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.textarea.SwanInlineTextAreaWidget;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * release executor
 */
public class ReleaseExecutor extends BaseCommandExecutor<SwanInlineTextAreaWidget> {

    /**
     * command type
     */
    public static final String COMMAND_NAME = "release";

    /**
     * executeCommand method
     *
     * @param command ZeusPlugin.Command
     * @param widget  SwanInlineTextAreaWidget
     */
    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineTextAreaWidget widget) {
        // Logging runs first, so the widget is handed to the logger before release is called on
        // it.
        printCommandLog(widget, command.what, null, false);
        widget.release();
        return;
    }

    /**
     * getCommandName method
     *
     * @return command type
     */
    @Override
    public String getCommandName() {
        // Reports COMMAND_NAME, the one identifier this executor answers to.
        return COMMAND_NAME;
    }
}

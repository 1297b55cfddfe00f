/*
 * Handles the pageScrollBack command for an inline text area widget by logging it and calling the
 * widget's postScrollBack. Unlike pageScrollUp, it takes no offsets or heights from the command.
 */
package com.baidu.swan.apps.inlinewidget.textarea.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.textarea.SwanInlineTextAreaWidget;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * pageScrollBack executor
 */
public class ScrollBackExecutor extends BaseCommandExecutor<SwanInlineTextAreaWidget> {

    /**
     * command type
     */
    public static final String COMMAND_NAME = "pageScrollBack";

    /**
     * executeCommand method
     *
     * @param command ZeusPlugin.Command
     * @param widget  SwanInlineTextAreaWidget
     */
    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineTextAreaWidget widget) {
        printCommandLog(widget, command.what, null, false);
        // postScrollBack takes no parameters, so the command's arg fields are ignored here.
        widget.postScrollBack();
        return;
    }

    /**
     * getCommandName method
     *
     * @return command type
     */
    @Override
    public String getCommandName() {
        // Returns the pageScrollBack constant.
        return COMMAND_NAME;
    }
}

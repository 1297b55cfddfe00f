/*
 * Runs the "pageScrollBack" command. It logs the command code with no description, then calls
 * postScrollBack on the inline input widget.
 */
package com.baidu.swan.apps.inlinewidget.input.command;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.input.SwanInlineInputWidget;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

/**
 * Executor of "pageScrollBack" command.
 */
public class ScrollBackExecutor extends BaseCommandExecutor<SwanInlineInputWidget> {

    @Override
    public String getCommandName() {
        return "pageScrollBack";
    }

    @Override
    public void executeCommand(ZeusPlugin.Command command, SwanInlineInputWidget owner) {
        printCommandLog(owner, command.what, null, false);

        // Unlike the scroll-up command, this one takes no position or size arguments from the
        // command.
        owner.postScrollBack();
    }
}

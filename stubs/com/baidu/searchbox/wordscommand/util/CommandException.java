/* Stand-in for the Baidu word-command SDK (searchbox wordscommand, not served): commands are made
 * and recognised on this device only; no command server decodes or issues anything. */
package com.baidu.searchbox.wordscommand.util;

public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}

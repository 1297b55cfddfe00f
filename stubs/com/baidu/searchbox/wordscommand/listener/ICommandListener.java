/* Stand-in for the Baidu word-command SDK (searchbox wordscommand, not served): commands are made
 * and recognised on this device only; no command server decodes or issues anything. */
package com.baidu.searchbox.wordscommand.listener;

import com.baidu.searchbox.wordscommand.util.CommandException;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ICommandListener {
    void onComplete(JSONObject obj);

    void onComplete(JSONArray arr);

    void onError(CommandException e);

    void onComplete();

    void onCancel();
}

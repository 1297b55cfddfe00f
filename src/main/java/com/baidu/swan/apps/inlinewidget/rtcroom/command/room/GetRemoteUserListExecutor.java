/*
 * Answers the getRemoteUserList command by converting each remote user's info into JSON and
 * storing {"userList": [...]} in command.obj for the caller. The mock hook stores an empty
 * JSONObject instead of running the query.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.swan.apps.inlinewidget.rtcroom.model.RtcRoomUserInfo;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRemoteUserListExecutor extends BaseCommandExecutor<IInlineRtcRoom> {
    public static final String COMMAND_NAME = "getRemoteUserList";
    public static final String KEY_USER_LIST = "userList";

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom room) {
        ArrayList<RtcRoomUserInfo> remoteUserList = room.getRemoteUserList();
        JSONObject result = new JSONObject();
        JSONArray array = new JSONArray();
        // If the room returns a null list, the result is still {"userList":[]} rather than missing
        // the key.
        if (remoteUserList != null) {
            for (RtcRoomUserInfo info : remoteUserList) {
                // Null entries are dropped, as are entries whose toJSONObject returns null, so
                // three users with one null give an array of two.
                JSONObject item = info != null ? info.toJSONObject() : null;
                if (item != null) {
                    array.put(item);
                }
            }
        }
        try {
            result.put(KEY_USER_LIST, array);
        } catch (JSONException e) {
            // the result is returned without the user list
        }
        // The string form of the result is logged after it is stored.
        command.obj = result;
        printCommandLog(room, command.what, "" + command.obj, true);
    }

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public void mockCachedCommandReturnValue(ZeusPlugin.Command command) {
        // This placeholder has no userList key.
        command.obj = new JSONObject();
    }

    @Override // com.baidu.swan.apps.inlinewidget.BaseCommandExecutor
    public String getCommandName() {
        return COMMAND_NAME;
    }
}

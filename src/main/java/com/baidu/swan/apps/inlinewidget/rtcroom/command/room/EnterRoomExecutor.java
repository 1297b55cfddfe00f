/*
 * Handles enterRoom by reading five login fields from a JSON payload into a RtcRoomLoginModel. It
 * enters the room only if the model's isValid check passes, and reports the outcome in command.ret
 * as 1 or 0. mockCachedCommandReturnValue repeats the same parsing and check without touching the
 * room, so it yields the same ret.
 */
package com.baidu.swan.apps.inlinewidget.rtcroom.command.room;

import com.baidu.swan.apps.inlinewidget.BaseCommandExecutor;
import com.baidu.swan.apps.inlinewidget.rtcroom.interfaces.IInlineRtcRoom;
import com.baidu.swan.apps.inlinewidget.rtcroom.model.RtcRoomLoginModel;
import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import org.json.JSONObject;

/**
 * 进入房间
 */
public class EnterRoomExecutor extends BaseCommandExecutor<IInlineRtcRoom> {

    public static final String COMMAND_NAME = "enterRoom";

    /**
     * JSON keys read from the enterRoom payload; both methods below depend on them.
     */
    public static final String ROOM_NAME = "roomName";
    public static final String USER_ID = "userId";
    public static final String DISPLAY_NAME = "displayName";
    public static final String RTC_APPID = "rtcAppId";
    public static final String TOKEN = "token";

    @Override
    public String getCommandName() {
        return COMMAND_NAME;
    }

    @Override
    public void executeCommand(ZeusPlugin.Command command, IInlineRtcRoom webPlayer) {
        printCommandLog(webPlayer, command.what, command.obj + "", true);
        if (command.obj instanceof JSONObject) {
            JSONObject obj = (JSONObject) command.obj;
            // optLong falls back to -1 when userId is missing or cannot be read as a number, so
            // {"roomName":"r"} yields userId -1; isValid alone decides whether such values are
            // accepted.
            RtcRoomLoginModel MRtcRoomLoginModel = new RtcRoomLoginModel(obj.optString(ROOM_NAME), obj.optLong(USER_ID, -1L),
                    obj.optString(DISPLAY_NAME), obj.optString(RTC_APPID), obj.optString(TOKEN));
            boolean isParamsValid = MRtcRoomLoginModel.isValid();
            if (isParamsValid) {
                webPlayer.enterRoom(MRtcRoomLoginModel);
            }
            // ret is set only for a JSONObject payload; for any other payload it keeps its earlier
            // value, and that value is what the log below prints.
            command.ret = isParamsValid ? 1 : 0;
        }
        // Logged after ret is assigned so the outcome appears next to the request in the log.
        printCommandLog(webPlayer, command.what, "result: " + command.ret, true);
    }

    @Override
    public void mockCachedCommandReturnValue(ZeusPlugin.Command command) {
        if (command.obj instanceof JSONObject) {
            JSONObject obj = (JSONObject) command.obj;
            RtcRoomLoginModel MRtcRoomLoginModel = new RtcRoomLoginModel(obj.optString(ROOM_NAME), obj.optLong(USER_ID, -1L),
                    obj.optString(DISPLAY_NAME), obj.optString(RTC_APPID), obj.optString(TOKEN));
            boolean isParamsValid = MRtcRoomLoginModel.isValid();
            command.ret = isParamsValid ? 1 : 0;
        }
    }
}

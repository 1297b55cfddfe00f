/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * A check asks the API stand-in's update service whether a newer version is listed.
 */
package com.baidu.clientupdate;

import com.baidu.clientupdate.appinfo.ClientUpdateInfo;
import com.baidu.clientupdate.appinfo.RuleInfo;

import org.json.JSONObject;

public interface IClientUpdaterCallback {
    void onCompleted(ClientUpdateInfo info, RuleInfo rule);

    void onError(JSONObject data);

    void onException(JSONObject data);

    void onFetched(JSONObject data);
}

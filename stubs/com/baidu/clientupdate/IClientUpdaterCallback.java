/*
 * Stand-in for the Baidu client-update SDK (clientupdate), which is not available here.
 * There is no update service: every check answers "no update" (status "0").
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

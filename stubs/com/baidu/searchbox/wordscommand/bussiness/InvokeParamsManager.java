/* Stand-in for the Baidu word-command SDK (searchbox wordscommand, not served): commands are made
 * and recognised on this device only; no command server decodes or issues anything. */
package com.baidu.searchbox.wordscommand.bussiness;

import org.json.JSONObject;

/** The parameters of the command being handled, held until released. */
public class InvokeParamsManager {
    private static JSONObject invokeParams;

    public static synchronized void setInvokeParams(JSONObject params) {
        invokeParams = params;
    }

    public static synchronized JSONObject getInvokeParams() {
        return invokeParams;
    }

    public static synchronized void release() {
        invokeParams = null;
    }
}

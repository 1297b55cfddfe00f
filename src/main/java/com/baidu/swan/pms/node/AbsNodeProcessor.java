/*
 * Base processor whose two process overloads do nothing, so a subclass overrides only the array or
 * object form it needs; getData unwraps the payload of a response.
 */
package com.baidu.swan.pms.node;

import com.baidu.swan.pms.callback.PMSCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbsNodeProcessor implements INodeDataProcessor {
    public static final int DEFAULT_ERR_CODE = -1;

    /**
     * Returns null for a null response or when errno is missing or nonzero (a missing errno reads
     * as -1); otherwise returns the data object, which is itself null if absent or not an object.
     */
    public JSONObject getData(JSONObject originData) {
        if (originData == null) {
            return null;
        }
        if (originData.optInt("errno", -1) != 0) {
            return null;
        }
        return originData.optJSONObject("data");
    }

    @Override // com.baidu.swan.pms.node.INodeDataProcessor
    public void process(JSONArray dataArray, PMSCallback pfCb, PMSCallback fCb, PMSCallback pmsCb) {
    }

    @Override // com.baidu.swan.pms.node.INodeDataProcessor
    public void process(JSONObject dataObject, PMSCallback pfCb, PMSCallback fCb, PMSCallback pmsCb) {
    }
}
